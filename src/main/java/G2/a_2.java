/*
 * Handles two task completions, chosen by the kind given to the constructor. Kind 18 closes the
 * forgot-password progress dialog and toasts whether the reset mail went out. Any other kind fills
 * and caches the profile screen from the read result.
 */
package G2;

import android.util.Log;
import android.widget.Toast;

import app.ui.ProfileFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lansalia.ghinternetdatabundles.ForgotPasswordActivity;
import com.lansalia.ghinternetdatabundles.models.UserModel;

/**
 * The app's lambdas of cases 18 and 19: 18 = the result of sending the password-reset mail
 * (ForgotPasswordActivity); 19 = the answer to reading users/{uid} on the profile screen.
 */
public final class a_2 implements OnCompleteListener {
    /**
     * Cast to ForgotPasswordActivity or ProfileFragment by the branch, so an owner paired with the
     * wrong kind throws ClassCastException.
     */
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Only 18 is tested, so every other kind, not just 19, takes the profile branch.
        switch (b) {
            case 18: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) a;
                // The dialog is dismissed before either toast, so it closes on success and failure
                // alike.
                activity.progressDialog.dismiss();
                if (task.isSuccessful()) {
                    Toast.makeText(activity, "Password reset link sent to your email", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Error: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) a;
                if (task.isSuccessful()) {
                    Q2.h_2 document = (Q2.h_2) task.getResult();
                    if (document != null && document.a()) {
                        // Each field is read by its key, in the order UserModel's constructor
                        // takes them.
                        UserModel user = new UserModel(document.c("name"), document.c("email"), document.c("mobile"));
                        fragment.showUser(user);
                        fragment.cacheUser(user);
                    } else {
                        Log.d("ProfileFragment", "No such document");
                    }
                } else {
                    // A failed read, a null result or an a() of false only logs, and the screen
                    // keeps what it already showed.
                    Log.d("ProfileFragment", "get failed with ", task.getException());
                }
                return;
            }
        }
    }
}
