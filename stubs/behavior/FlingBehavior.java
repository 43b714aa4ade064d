// Stand-in for the header behavior's fling state (scroller, offset) that TaskRunnable kind 13 steps; an AppBarLayout.Behavior.
package behavior;

import android.view.View;
import android.widget.AbsListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
    public OverScroller scroller;

    // Moves the bar to offset, kept between fully collapsed and fully expanded.
    public void setOffset(CoordinatorLayout parent, View child, int offset) {
        int range = ((AppBarLayout) child).getTotalScrollRange();
        // AppBarLayout would also notify its offset listeners; this only moves the bar.
        setTopAndBottomOffset(Math.max(-range, Math.min(0, offset)));
    }

    // The first child of parent that scrolls, whose position decides whether the bar lifts.
    public View firstScrollingChild(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof NestedScrollingChild || view instanceof AbsListView || view instanceof ScrollView) {
                return view;
            }
        }
        return null;
    }
}
