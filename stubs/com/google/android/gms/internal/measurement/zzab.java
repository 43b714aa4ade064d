// Stand-in for the event-rule engine's context: the current (possibly edited) event and the events the rules created (TaskRunnable kind 2).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class zzab {
    public zzad original;
    public zzad current;
    public final List<zzad> created = new ArrayList<>();

    public zzad zzb() {
        return current;
    }

    public List<zzad> zzc() {
        return created;
    }
}
