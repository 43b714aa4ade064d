package com.google.android.gms.internal.auth;

import Z0.c_2;

import com.google.android.gms.common.api.Status;

// Stands in for play-services-auth-base's account-change-events callback (zzl) as the first-commit
// copy zzz extends it: one reply, zzb(status, response).
public abstract class zzl {
    public abstract void zzb(Status status, c_2 result);
}
