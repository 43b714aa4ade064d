package N;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * ViewCompat. Field a is a per-view registry that callers only read.
 */
public class T_2 extends ViewCompat {
    public static WeakHashMap a = new WeakHashMap();

    public T_2() {
        super();
    }
}
