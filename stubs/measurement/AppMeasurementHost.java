// Stand-in for the measurement client side that TaskRunnable kinds 6-8 use: consent, stored app instance id, service link, result sender.
package measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzdo;

import java.util.EnumSet;
import java.util.Set;

public class AppMeasurementHost {
    public AppInstanceIdClient service;
    public long lastServiceUse;
    private final AnalyticsLogger logger = new AnalyticsLogger();
    private final Preferences preferences = new Preferences();
    private final Identity identity = new Identity();
    private final Results results = new Results();

    public AnalyticsLogger zzj() {
        return logger;
    }

    public Preferences preferences() {
        return preferences;
    }

    public Identity identity() {
        return identity;
    }

    public Results results() {
        return results;
    }

    public void markServiceUsed() {
        lastServiceUse = SystemClock.elapsedRealtime();
    }

    public static class Preferences {
        public final Consent consent = new Consent();
        /**
         * Kept in memory only, unlike the measurement preferences, which are backed by
         * SharedPreferences, so the stored id is lost when the process ends.
         */
        public final StoredString appInstanceId = new StoredString();

        public Consent consent() {
            return consent;
        }
    }

    public static class Consent {
        public final Set<ConsentType> granted = EnumSet.allOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static class StoredString {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }

    public static class Identity {
        public String appInstanceId;

        public void setAppInstanceId(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }
    }

    // Sends a string result to a listener as a Bundle under "r".
    public static class Results {
        public void sendString(String value, zzdo listener) {
            Bundle bundle = new Bundle();
            bundle.putString("r", value);
            listener.zza(bundle);
        }
    }
}
