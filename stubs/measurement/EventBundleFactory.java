// Stand-in for the converter between event Bundles, parameter maps and rule-engine events (TaskRunnable kind 2).
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzad;

import java.util.HashMap;
import java.util.Map;

public class EventBundleFactory {
    public static HashMap toMap(Bundle bundle, boolean includeArrays) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (includeArrays || !(value instanceof Object[] || value instanceof Iterable)) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static AnalyticsEvent fromEesEvent(zzad event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            String key = (String) e.getKey();
            if (value instanceof Long || value instanceof Integer) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        return new AnalyticsEvent(event.zzb(), new EventParams(bundle), "app", event.timestamp);
    }
}
