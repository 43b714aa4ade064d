package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

// Stands in for play-services-auth-base's account service interface (zzp) as the first-commit copy
// zzu calls it: zze(callback, request). No Play services process runs here, so the request is
// answered at once through the callback with "API not connected".
public final class zzp implements IInterface {
    private final IBinder binder;

    zzp(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final void zze(zzl callback, AccountChangeEventsRequest request) {
        callback.zzb(new Status(CommonStatusCodes.API_NOT_CONNECTED), null);
    }
}
