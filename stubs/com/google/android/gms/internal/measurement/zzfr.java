// Stand-in for the analytics event-rule config messages; zzd is one package's config (TaskRunnable kind 2).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class zzfr {
    public static final class zzd {
        public final List<String> scripts = new ArrayList<>();

        public int zza() {
            return scripts.size();
        }
    }
}
