// Stand-in for the dispatcher of a window-insets animation start to a view tree's registered callbacks (TaskRunnable kind 14).
package viewcompat;

import android.view.View;
import android.view.ViewGroup;

import app.tasks.CounterPair;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Always descends into children; androidx stops below a callback whose dispatch mode is
 * DISPATCH_MODE_STOP.
 */
public final class ViewAnimationHelper {
    public static final Map<View, Callback> callbacks = new WeakHashMap<>();

    public interface Callback {
        void onStart(View view, CounterPair bounds);
    }

    public static void dispatchStart(View view, CounterPair bounds) {
        Callback callback = callbacks.get(view);
        if (callback != null) {
            callback.onStart(view, bounds);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), bounds);
            }
        }
    }
}
