package b1;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.models.UserModel;

/**
 * The app's lambda of case 15: the answer to reading users/{uid} after a Google sign-in (from the
 * login or the register screen). A first-time Google user gets a profile made from the Google
 * account (name and email; a Google account gives no mobile number); then the dashboard opens.
 */
public final class d_2 implements OnCompleteListener {
    public final Activity a;
    public final E2.l_2 b;
    public final int c;

    public d_2(Activity activity, E2.l_2 firebaseUser, int kind) {
        this.a = activity;
        this.b = firebaseUser;
        this.c = kind;
    }

    @Override
    public void onComplete(Task task) {
        Activity activity = this.a;
        F2.d_2 user = (F2.d_2) this.b;
        if (task.isSuccessful()) {
            Q2.h_2 document = (Q2.h_2) task.getResult();
            // Only a missing profile is written; an existing one is left as it is.
            if (document == null || !document.a()) {
                // The mobile number starts as null.
                UserModel userModel = new UserModel(user.b.c, user.b.e, null);
                // The write is not waited on, so the dashboard opens whether or not it succeeds.
                FirebaseFirestore.b().a("users").d(user.b.a).b(userModel);
            }
        } else {
            Log.d("LoginActivity", "get failed with ", task.getException());
        }
        // This is reached on every outcome, even a failed read. finish() keeps this screen out of
        // the back stack.
        activity.startActivity(new Intent(activity, Dashboard.class));
        activity.finish();
    }
}
