// Stand-in for androidx's AccessibilityViewCommand: an action performed on a view.
package app.view;

import android.view.View;

public interface ViewActionListener {
    boolean onViewClick(View view);
}
