package com.google.android.gms.internal.auth;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.f_2;

// Stands in for play-services-auth-base's account-API client (zzi) as the first-commit copy zzu
// uses it: a client whose getService() gives the zzp service. Replaces the served class, so that
// zzu can assign it to f_2; it wraps the connected BaseGmsClient.
final class zzi extends f_2 {
    zzi(BaseGmsClient client) {
        super(client);
    }
}
