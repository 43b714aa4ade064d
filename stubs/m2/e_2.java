package m2;

import android.content.Context;

/**
 * Stand-in for the Play in-app update manager (AppUpdateManager): b = the context whose package is
 * checked, a = the update service. Dashboard drives the request itself through a.
 */
public final class e_2 {
    public final i_2 a;
    public final Context b;

    public e_2(Context context, i_2 service) {
        this.b = context;
        this.a = service;
    }
}
