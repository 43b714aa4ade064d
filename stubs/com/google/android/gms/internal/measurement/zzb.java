// Stand-in for the analytics event-rule engine (EES) evaluator that TaskRunnable kind 2 runs on an event.
package com.google.android.gms.internal.measurement;

import java.util.HashSet;
import java.util.Set;

public class zzb {
    // names of the events the loaded rules apply to
    public final Set<String> eventNames = new HashSet<>();
    public final zzab context = new zzab();

    public zzab zza() {
        return context;
    }

    // Loads the event into the context; true when the rules apply to it.
    public boolean zza(zzad event) throws zzc {
        if (event.zzb() == null || event.zzb().isEmpty()) {
            throw new zzc("Event has no name");
        }
        context.original = event;
        context.current = event;
        context.created.clear();
        return eventNames.contains(event.zzb());
    }

    // true when a rule replaced the event
    public boolean zzd() {
        return context.current != context.original;
    }

    // true when the rules created events
    public boolean zzc() {
        return !context.created.isEmpty();
    }
}
