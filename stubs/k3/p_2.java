// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a = the
// message bundle ("from", "gcm.notification.title"/"gcm.notification.body" or the "gcm.n."
// forms, and data keys); h() = getNotification() (null without title and body), g() = getData().
package k3;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class p_2 {
    public final Bundle a;

    public p_2(Bundle bundle) {
        this.a = bundle;
    }

    public RemoteNotification h() {
        String title = field("title");
        String body = field("body");
        if (title == null && body == null) {
            return null;
        }
        return new RemoteNotification(title, body);
    }

    public Map<String, String> g() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    private String field(String name) {
        String value = a.getString("gcm.notification." + name);
        return value != null ? value : a.getString("gcm.n." + name);
    }
}
