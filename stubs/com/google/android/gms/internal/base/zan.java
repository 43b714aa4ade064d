package com.google.android.gms.internal.base;

import android.os.Build;

// Stands in for play-services-base >= 18.4's zan (the platform-version check), which the
// first-commit copy zao calls; the served 18.0.1 zan has no members. zaa(): whether the receiver
// export flag (Context.RECEIVER_EXPORTED = 2, API 33) must be passed to registerReceiver.
public final class zan {
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
