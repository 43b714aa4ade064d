/*
 * Drives the forgot-password screen. Kind 0 validates the email field, shows the progress dialog
 * and starts a Firebase request whose completion goes to a G2.a_2 listener built with the
 * activity. Any other kind returns to LoginActivity and finishes this screen. Nothing in this
 * class dismisses the progress dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.lansalia.ghinternetdatabundles.ForgotPasswordActivity;
import com.lansalia.ghinternetdatabundles.LoginActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int kind;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordActivity activity = this.activity;
        switch (kind) {
            case 0:
                String email = activity.emailField.getText().toString().trim();
                // Only the trimmed text is checked, so input made of spaces counts as empty. In
                // that case only the field error is set.
                if (email.isEmpty()) {
                    activity.emailField.setError("Enter your email");
                    return;
                }
                activity.progressDialog.show();
                // Initiate password reset
                FirebaseAuth auth = FirebaseAuth.getInstance();
                // Both checks throw IllegalArgumentException on an empty string, which the early
                // return above has already ruled out.
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(email);
                E2.a_2 requestBuilder = new E2.a_2(new D1.D_2(12));
                requestBuilder.k = 1;
                new E2.G_2(auth, email, requestBuilder, 2).f0(auth, auth.i, auth.k)
                        .addOnCompleteListener(new G2.a_2(activity, 18));
                break;

            default:
                // A new LoginActivity is started and this screen is finished, so Back does not
                // return to the reset form.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
        }
    }
}
