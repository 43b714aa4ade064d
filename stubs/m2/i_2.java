package m2;

import android.content.Context;

import a0.p_2;
import n2.o_2;
import playupdate.PlayUpdateStandIn;

/**
 * Stand-in for the Play in-app update service client: e = its logger, a = the connection the
 * requests are posted to (always present here; the Play Store is the in-process stand-in).
 */
public final class i_2 {
    public static final p_2 e = new p_2("AppUpdateService");

    public final o_2 a;
    public final Context b;

    public i_2(Context context) {
        this.b = context;
        this.a = new o_2();
    }

    /** Answers requestUpdateInfo(packageName) from the stand-in store. */
    public a_2 requestUpdateInfo(String packageName) {
        return PlayUpdateStandIn.updateInfo(b, packageName);
    }
}
