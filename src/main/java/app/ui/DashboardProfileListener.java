/*
 * Serves the Dashboard as two separate callbacks. onSuccess may launch a resolution flow through
 * startIntentSenderForResult. onComplete turns a fetched profile document into a UserModel and
 * passes it to the dashboard's cache method. The two paths share only the dashboard reference, and
 * which one runs depends on the task the instance is registered on.
 */
package app.ui;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.models.UserModel;

public final class DashboardProfileListener implements OnCompleteListener, OnSuccessListener {
    public final Dashboard dashboard;

    public DashboardProfileListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onSuccess(Object o) {
        m2.a_2 result = (m2.a_2) o;
        Dashboard dashboard = this.dashboard;
        int STATUS_UPDATE_AVAILABLE = 2;
        // Both conditions must hold: the result's a field must equal 2, and m2.k_2.a() options
        // must yield a non-null intent. Otherwise nothing is launched.
        if (result.a == STATUS_UPDATE_AVAILABLE && result.a(m2.k_2.a()) != null) {
            try {
                m2.k_2 options = m2.k_2.a();
                // Launch the pending resolution only once
                if (result.a(options) != null && !result.h) {
                    // The flag is set before the launch, so a later success callback on the same
                    // result object skips it.
                    result.h = true;
                    // Request code 123 is what the Dashboard's result callback receives. The null
                    // and three zeros pass no fill-in intent and no flag changes, and the final
                    // null passes no options bundle.
                    dashboard.startIntentSenderForResult(result.a(options).getIntentSender(), 123, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only printed, and the h flag stays true, so this result object
                // will not try again.
                e.printStackTrace();
            }
        }
    }

    // Loads the user's profile document and hands it to the dashboard.
    @Override
    public void onComplete(Task task) {
        Dashboard dashboard = this.dashboard;
        if (task.isSuccessful()) {
            Q2.h_2 document = (Q2.h_2) task.getResult();
            // Fields are read only when the document is non-null and its a() check passes;
            // otherwise a debug line is logged.
            if (document != null && document.a()) {
                UserModel user = new UserModel(
                        document.c("name"),
                        document.c("email"),
                        document.c("mobile")
                );
                // ProfileFetchListener hands the user to HomeFragment.showUser, while this path
                // gives it to the Dashboard's cache.
                dashboard.saveUserToCache(user);
            } else {
                Log.d("ProfileFragment", "No such document");
            }
        } else {
            // The ProfileFragment tag is the same one ProfileFetchListener uses, so both
            // listeners' messages show up together in the log.
            Log.d("ProfileFragment", "get failed with ", task.getException());
        }
    }
}
