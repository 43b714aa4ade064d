// Stand-in for NavigationView.OnNavigationItemSelectedListener as ValueHolder reads it back from the NavigationView: the screen that listens to the drawer.
package app.nav;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public interface NavigationListener {
    /** The NavigationView's listener: the screen hosting it, when that screen listens; else null. */
    static NavigationListener of(View navigationView) {
        Context context = navigationView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof NavigationListener) {
                return (NavigationListener) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
