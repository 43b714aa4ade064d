/*
 * Launches LoginActivity under Robolectric and prints every visible text view on its first screen.
 * start builds the activity and passes its decor view to print, which walks the view tree
 * depth-first and prints each TextView it reaches, with resource id name, text and hint.
 */
package com.lansalia.ghinternetdatabundles;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: Robolectric hosts the app, launches LoginActivity (the launcher) and prints
 * what its screen shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before the tree is walked.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), activity);
    }

    private static void print(View view, LoginActivity activity) {
        // Returning here also skips the children, so a hidden group hides its whole subtree from
        // the output.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextView subclasses, so they are printed too, with their hint
        // where one is set.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view with no id prints an empty name, so the resource lookup only runs for real
            // ids.
            String name = view.getId() == View.NO_ID ? "" : activity.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + view.getClass().getSimpleName() + " " + name + ": \""
                    + text.getText() + "\"" + (text.getHint() == null ? "" : " (hint: " + text.getHint() + ")"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }
}
