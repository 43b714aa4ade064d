package m2;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * Bridge: AppUpdateOptions under its shrunk name; a() = defaultOptions(type). R8 folded the type
 * constant away; IMMEDIATE is taken (the dashboard starts the flow for result with code 123).
 */
public final class k_2 extends AppUpdateOptions {
    private final AppUpdateOptions options;

    private k_2(AppUpdateOptions options) {
        this.options = options;
    }

    public static k_2 a() {
        return new k_2(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
    }

    @Override
    public int appUpdateType() {
        return options.appUpdateType();
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return options.allowAssetPackDeletion();
    }
}
