// Stand-in for the error the analytics event-rule engine throws when an event cannot be evaluated (TaskRunnable kind 2).
package com.google.android.gms.internal.measurement;

public class zzc extends Exception {
    public zzc(String message) {
        super(message);
    }
}
