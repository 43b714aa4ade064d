/*
 * Handles the completion of two Firebase sign-in tasks, and the kind passed at construction picks
 * the branch. Kind 0 reacts to success only by starting a Firestore lookup of the current user's
 * document, which is handed to a b1.d_2 listener, and shows a toast on failure. Any other kind
 * first dismisses the activity's progress dialog, then opens the Dashboard on success.
 * LoginClickListener builds the kind 1 instance for email and password sign-in.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.LoginActivity;

public final class AuthResultListener implements OnCompleteListener {
    public final LoginActivity activity;
    public final int kind;

    public AuthResultListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Every kind other than 0 takes the default branch, so the exact non-zero value does not
        // matter.
        switch (this.kind) {
            case 0:
                if (task.isSuccessful()) {
                    E2.l_2 firebaseUser = this.activity.auth.f;
                    // With no current user this branch starts nothing, and it never touches the
                    // progress dialog.
                    if (firebaseUser != null) {
                        // Load the signed-in user's profile document
                        FirebaseFirestore.b().a("users").d(((F2.d_2) firebaseUser).b.a).a()
                                .addOnCompleteListener(new b1.d_2(this.activity, firebaseUser, 15));
                    }
                } else {
                    Toast.makeText(this.activity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                LoginActivity activity = this.activity;
                // The dialog is dismissed before the result is checked, so it closes on both
                // success and failure.
                activity.progressDialog.dismiss();
                if (task.isSuccessful()) {
                    activity.startActivity(new Intent(activity, Dashboard.class));
                    // Finishing takes LoginActivity off the back stack, so pressing Back on the
                    // Dashboard does not reopen the login form.
                    activity.finish();
                } else {
                    Toast.makeText(
                            activity,
                            "Authentication Failed: " + task.getException(),
                            Toast.LENGTH_SHORT).show();
                }
        }
    }
}
