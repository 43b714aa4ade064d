/*
 * Receives the profile fetch that HomeFragment starts. When a document passes the null and a()
 * checks, it builds a UserModel from the name, email and mobile fields and passes it to showUser.
 * showUser updates the greeting and rewrites the UserCache preferences. Failures and missing
 * documents are only logged, so any greeting already shown from the cache stays on screen.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lansalia.ghinternetdatabundles.models.UserModel;

public final class ProfileFetchListener implements OnCompleteListener {
    public final HomeFragment homeFragment;

    public ProfileFetchListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onComplete(Task task) {
        HomeFragment fragment = this.homeFragment;
        if (task.isSuccessful()) {
            Q2.h_2 document = (Q2.h_2) task.getResult();
            if (document != null && document.a()) {
                UserModel user = new UserModel(
                        document.c("name"),
                        document.c("email"),
                        document.c("mobile")
                );
                fragment.showUser(user);
            } else {
                Log.d("ProfileFragment", "No such document");
            }
        } else {
            Log.d("ProfileFragment", "get failed with ", task.getException());
        }
    }
}
