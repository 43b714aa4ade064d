// Bridge: a2.o_2 is NavigationView.OnNavigationItemSelectedListener. A selected drawer item goes to the app's drawer logic in ValueHolder.onNavigationItemSelected.
package a2;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import app.nav.NavigationListener;
import app.util.ValueHolder;

public interface o_2 extends NavigationView.OnNavigationItemSelectedListener, NavigationListener {
    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        // ValueHolder type 18 is the drawer NavigationView's menu callback; the menu itself is not read.
        View navigationView = ((Activity) this).findViewById(com.lansalia.ghinternetdatabundles.R.id.nav_view);
        return new ValueHolder(navigationView, 18).onNavigationItemSelected(null, item);
    }
}
