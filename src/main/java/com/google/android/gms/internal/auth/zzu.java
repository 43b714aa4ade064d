/*
 * Turns an auth API call into a service request. accept casts the client to zzi, wraps the
 * TaskCompletionSource callback in a zzz result callback, and passes that callback with the stored
 * b_2 request to the service's zze method.
 */
package com.google.android.gms.internal.auth;

import Z0.b_2;

import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements r_2 {
    public final zzab zza;
    public final b_2 zzb;

    public zzu(zzab zza, b_2 zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    @Override
    public final void accept(Object clientObject, Object callback) {
        zzab apiHelper = this.zza;
        b_2 request = this.zzb;
        f_2 client = (zzi) clientObject;

        TaskCompletionSource future = (TaskCompletionSource) callback;
        zzz resultCallback = new zzz(apiHelper, future);
        ((zzp) client.getService()).zze(resultCallback, request);
    }
}
