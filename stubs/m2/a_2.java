package m2;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

/**
 * Bridge: AppUpdateInfo under its shrunk name (the served class has a private constructor, so this
 * wraps one). a = updateAvailability(); a(options) = the pending intent that starts an update of
 * that type, or null when it is not allowed; h = whether that intent was already used.
 */
public final class a_2 {
    public final AppUpdateInfo info;
    public final int a;
    public boolean h;
    private final PendingIntent updateIntent;

    public a_2(AppUpdateInfo info, PendingIntent updateIntent) {
        this.info = info;
        this.a = info.updateAvailability();
        this.updateIntent = updateIntent;
    }

    public PendingIntent a(AppUpdateOptions options) {
        return info.isUpdateTypeAllowed(options) ? updateIntent : null;
    }
}
