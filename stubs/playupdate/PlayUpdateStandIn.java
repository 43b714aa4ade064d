// Stands in for the Play Store's in-app update service: no update is available unless a test's own
// call sets one.
package playupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.HashMap;

import m2.a_2;

/** The update the store offers, and the AppUpdateInfo the update client (m2.*) gets from it. */
public final class PlayUpdateStandIn {
    private static int availableVersionCode;

    private PlayUpdateStandIn() {
    }

    /** Test hook: the store offers an update to this version code (immediate and flexible). */
    public static synchronized void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
    }

    /** Test hook: back to the default, no update available. */
    public static synchronized void clearUpdate() {
        availableVersionCode = 0;
    }

    /** The update info for this package, as the store answers requestUpdateInfo. */
    public static synchronized a_2 updateInfo(Context context, String packageName) {
        if (availableVersionCode == 0) {
            AppUpdateInfo info = AppUpdateInfo.zzb(packageName, 0, UpdateAvailability.UPDATE_NOT_AVAILABLE,
                    InstallStatus.UNKNOWN, null, 0, 0, 0, 0, 0, null, null, null, null, new HashMap());
            return new a_2(info, null);
        }
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        PendingIntent updateIntent = PendingIntent.getActivity(context, 123, storePage, PendingIntent.FLAG_IMMUTABLE);
        // Arguments: package, available version, availability, install status, staleness days,
        // priority, downloaded bytes, total bytes, two asset-pack sizes, then the pending intents
        // for an immediate and a flexible update (the two asset-pack-deleting ones stay null).
        AppUpdateInfo info = AppUpdateInfo.zzb(packageName, availableVersionCode, UpdateAvailability.UPDATE_AVAILABLE,
                InstallStatus.UNKNOWN, null, 0, 0, 0, 0, 0, updateIntent, updateIntent, null, null, new HashMap());
        return new a_2(info, updateIntent);
    }
}
