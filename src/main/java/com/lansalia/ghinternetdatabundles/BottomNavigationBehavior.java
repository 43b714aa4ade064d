/*
 * Slides a BottomNavigationView out and back as the user scrolls inside a CoordinatorLayout. Only
 * vertical nested scrolls are accepted. On each pre-scroll the view animates down by its own
 * height when dyConsumed is positive, and back to zero when it is negative.
 */
package com.lansalia.ghinternetdatabundles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {

    public BottomNavigationBehavior() {
        super();
    }

    /**
     * The constructor used for XML inflation ignores context and attrs, because the behavior reads
     * no attributes.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {}

    @Override
    public final void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dyConsumed, int[] consumed, int type) {
        // The cast assumes the behavior is attached only to a BottomNavigationView; any other
        // child throws ClassCastException on the first scroll.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) child;

        // A dyConsumed of zero leaves the view where it is. Example: scrolling down with
        // dyConsumed 12 on a 56px-tall bar animates translationY to 56, which moves the bar fully
        // below its resting position.
        if (dyConsumed < 0) {
            // User is scrolling up, show the BottomNavigationView
            bottomNavigationView.animate().translationY(0);
        } else if (dyConsumed > 0) {
            // User is scrolling down, hide the BottomNavigationView
            bottomNavigationView.animate().translationY(bottomNavigationView.getHeight());
        }
    }

    /**
     * This is an equality test, not a bit test, so a scroll that reports both vertical and
     * horizontal axes is refused and no pre-scroll callbacks follow.
     */
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
        // Enable vertical scrolling only
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Declares a dependency on every FrameLayout sibling, so CoordinatorLayout lays those
        // views out before this child.
        return dependency instanceof FrameLayout;
    }

}
