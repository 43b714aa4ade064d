package com.lansalia.ghinternetdatabundles;

import A.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hides the bottom navigation bar while content scrolls down and brings it back on scroll up.
 */
public class BottomNavigationBehavior extends c_2 {

    public BottomNavigationBehavior() {
        super();
    }

    /**
     * This constructor does not call a superclass constructor with the attributes, so XML
     * attributes are ignored.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {}

    @Override
    public final void o(View child, int dyConsumed) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) child;

        // A zero scroll delta leaves the bar where it is.
        if (dyConsumed < 0) {
            // User is scrolling up, show the BottomNavigationView
            bottomNavigationView.animate().translationY(0);
        } else if (dyConsumed > 0) {
            // User is scrolling down, hide the BottomNavigationView
            bottomNavigationView.animate().translationY(bottomNavigationView.getHeight());
        }
    }

    @Override
    public final boolean u(View child, int axes) {
        // Enable vertical scrolling only (2 is the vertical scroll axis)
        return (axes == 2);
    }

    /**
     * Only FrameLayout siblings count as dependencies.
     */
    @Override
    public final boolean f(View child, View dependency) {
        return dependency instanceof FrameLayout;
    }

}
