// Stand-in for ViewCompat's static per-view map.
package app.net;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewTagStore() {
    }
}
