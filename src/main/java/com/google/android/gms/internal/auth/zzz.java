/*
 * Result callback whose zzb passes each reported Status and c_2 result, together with the
 * TaskCompletionSource given at construction, to the static zzab.zzf.
 */
package com.google.android.gms.internal.auth;

import Z0.c_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    final TaskCompletionSource zza;

    @Override
    public final void zzb(Status status, c_2 result) {
        zzab.zzf(status, result, this.zza);
    }

    public zzz(zzab helper, TaskCompletionSource callback) {
        this.zza = callback;
    }
}
