// Stand-in for com.google.firebase.FirebaseApp (Firebase): named app handles; d() = getInstance()
// (the default app), e(name) = getInstance(name).
package y2;

import java.util.HashMap;
import java.util.Map;

public class g {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, g> APPS = new HashMap<>();

    public final String name;

    private g(String name) {
        this.name = name;
    }

    public static g d() {
        return e(DEFAULT_APP_NAME);
    }

    public static synchronized g e(String name) {
        g app = APPS.get(name);
        // Creates missing apps; Firebase's getInstance throws instead.
        if (app == null) {
            app = new g(name);
            APPS.put(name, app);
        }
        return app;
    }
}
