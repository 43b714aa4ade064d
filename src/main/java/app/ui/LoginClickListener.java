/*
 * Handles the login screen's buttons, and the kind picks the action. Kind 0 opens
 * ForgotPasswordActivity, 1 opens TermsAndPrivacyPolicy and 2 starts Google sign-in. Any other
 * kind validates the email and password and starts an email sign-in through the activity's
 * FirebaseAuth. That sign-in completes in an AuthResultListener of kind 1, which dismisses the
 * progress dialog shown here and opens the Dashboard on success.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.lansalia.ghinternetdatabundles.ForgotPasswordActivity;
import com.lansalia.ghinternetdatabundles.LoginActivity;
import com.lansalia.ghinternetdatabundles.TermsAndPrivacyPolicy;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int kind;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // LoginActivity is not finished, so Back from the reset screen returns here.
                this.activity.startActivity(new Intent(this.activity, ForgotPasswordActivity.class));
                break;
            case 1:
                Context context = this.activity;
                context.startActivity(new Intent(this.activity, TermsAndPrivacyPolicy.class));
                break;
            case 2:
                LoginActivity loginActivity = this.activity;
                // The activity's result handler receives request code 10 for this flow.
                loginActivity.startActivityForResult(
                        // Initiate sign in with Google
                        loginActivity.googleSignInClient.getSignInIntent(), 10
                );
                break;
            default:
                LoginActivity loginActivity2 = this.activity;
                String email = loginActivity2.emailInput.getText().toString().trim();
                // The password is trimmed too, so any leading or trailing spaces typed are dropped
                // before sign-in.
                String password = loginActivity2.passwordInput.getText().toString().trim();
                // Email is checked first. If both fields are empty, only the email field shows an
                // error and takes focus.
                if (email.isEmpty()) {
                    loginActivity2.emailInput.setError("Enter your email");
                    loginActivity2.emailInput.requestFocus();
                    break;
                } else if (password.isEmpty()) {
                    loginActivity2.passwordInput.setError("Enter your password");
                    loginActivity2.passwordInput.requestFocus();
                    break;
                } else {
                    // The dialog is shown only after validation passes, so a rejected form leaves
                    // no dialog open.
                    loginActivity2.progressDialog.show();
                    FirebaseAuth firebaseAuth = loginActivity2.auth;
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(password);
                    // Passing the activity first ties the listener to its lifecycle: the listener
                    // is removed when the activity stops, so a result arriving after that is not
                    // delivered.
                    new E2.J_2(firebaseAuth, email, false, null, password, firebaseAuth.i).f0(firebaseAuth, firebaseAuth.i, firebaseAuth.l).addOnCompleteListener(loginActivity2, new AuthResultListener(loginActivity2, 1));
                    break;
                }
        }
    }
}
