package A;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout.Behavior: the nested-scroll and dependency callbacks are handed to o, u and f.
 */
public class c_2 extends CoordinatorLayout.Behavior<View> {

    public c_2() {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
        return u(child, axes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
        o(child, dy);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return f(child, dependency);
    }

    /** onNestedPreScroll */
    public void o(View child, int dy) {
    }

    /** onStartNestedScroll */
    public boolean u(View child, int axes) {
        return false;
    }

    /** layoutDependsOn */
    public boolean f(View child, View dependency) {
        return false;
    }
}
