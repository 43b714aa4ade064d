package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

// Stands in for play-services-auth-base's account API helper (zzab) as the first-commit copy zzz
// calls it: zzf(status, result, source) settles the caller's task from the service's reply (the
// served method is synthetic, so javac cannot call it). Replaces the served class; the app does not
// use the account/token API (GoogleAuthUtil) that the served one serves.
final class zzab {
    private zzab() {
    }

    static void zzf(Status status, Object result, TaskCompletionSource source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }
}
