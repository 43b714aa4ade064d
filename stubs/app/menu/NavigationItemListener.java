// Stand-in for androidx's MenuBuilder.Callback: item selected, menu mode changed.
package app.menu;

import android.view.MenuItem;

public interface NavigationItemListener {
    boolean onNavigationItemSelected(NavMenu menu, MenuItem item);

    void onStreamEvent(NavMenu menu);
}
