package G2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.R;

/**
 * The app's lambda of case 13: the answer to reading admins/{uid} on the dashboard. A user with
 * an admins document is an admin: the drawer's admin item is shown and opens the admin screen
 * (Dashboard.isLoaded); for anyone else it only says "You are not Admin!".
 */
public final class t_2 implements OnCompleteListener {
    public final int a;
    public final Dashboard b;
    public final NavigationView c;

    public t_2(int kind, Dashboard dashboard, NavigationView navigationView) {
        this.a = kind;
        this.b = dashboard;
        this.c = navigationView;
    }

    @Override
    public void onComplete(Task task) {
        // A failed read or a missing document changes nothing, and the admin item stays as it was.
        if (task.isSuccessful()) {
            Q2.h_2 document = (Q2.h_2) task.getResult();
            if (document != null && document.a()) {
                // isLoaded is set before the item is shown, so it is already true by the time the
                // item can be tapped.
                b.isLoaded = true;
                c.getMenu().findItem(R.id.nav_admin).setVisible(true);
            }
        }
    }
}
