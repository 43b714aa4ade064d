/*
 * Click handler for RegisterActivity controls. Variant 0 validates the signup form and creates an
 * email and password account. Variant 1 starts Google sign-in for a result. Any other value opens
 * TermsAndPrivacyPolicy. Validation stops at the first empty field and sets the error on that
 * input. Account creation shows a progress dialog that cannot be cancelled, and
 * RegisterCompleteListener dismisses it when the call finishes.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.lansalia.ghinternetdatabundles.RegisterActivity;
import com.lansalia.ghinternetdatabundles.TermsAndPrivacyPolicy;

public final class RegisterClickListener
  implements View.OnClickListener
{
  public final int variant;
  public final RegisterActivity activity;
  
  public RegisterClickListener(RegisterActivity registerActivity, int i)
  {
    this.variant = i;
    this.activity = registerActivity;
  }
  
  public final void onClick(View paramView)
  {
    RegisterActivity registerActivity = this.activity;
    switch (this.variant)
    {
    default: 
      {
      int defaultValue = RegisterActivity.DEFAULT_VALUE;
      registerActivity.startActivity(new Intent(registerActivity, TermsAndPrivacyPolicy.class));
      return;
      }
    case 1: 
      // The sign-in result comes back to RegisterActivity with request code 9001.
      registerActivity.startActivityForResult(registerActivity.googleSignInClient.getSignInIntent(), 9001);
      return;
    case 0:
      break;
    }
    // The code reads the fields by position: passwordInput holds the mobile number and
    // confirmPasswordInput holds the password, as the error messages below show.
    String name = registerActivity.nameInput.getText().toString().trim();
    String email = registerActivity.emailInput.getText().toString().trim();
    String mobile = registerActivity.passwordInput.getText().toString().trim();
    String password = registerActivity.confirmPasswordInput.getText().toString().trim();
    TextView errorView;
    String error;
    // Fields are checked in the order name, email, mobile, password, and only the first empty one
    // gets an error. For example, if both email and mobile are blank, only email is flagged.
    // Values are trimmed, so a field with only spaces counts as empty.
    if (TextUtils.isEmpty(name))
    {
      errorView = registerActivity.nameInput;
      error = "Enter your name";
    }
    else if (TextUtils.isEmpty(email))
    {
      errorView = registerActivity.emailInput;
      error = "Enter your email";
    }
    else if (TextUtils.isEmpty(mobile))
    {
      errorView = registerActivity.passwordInput;
      error = "Enter your mobile number";
    }
    else
    {
      if (!TextUtils.isEmpty(password))
      {
        ProgressDialog dialog = new ProgressDialog(registerActivity);
        dialog.setMessage("Registering, please wait...");
        dialog.setCancelable(false);
        dialog.show();
        
        // Create the account, then store the profile once it completes
        FirebaseAuth auth = registerActivity.auth;
        // checkNotEmpty throws on an empty string, which the checks above already rule out at this
        // point.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        new E2.G_2(auth, email, password, 0).f0(auth, auth.i, auth.m)
            .addOnCompleteListener(registerActivity, new RegisterCompleteListener(registerActivity, dialog, name, email, mobile));
        return;
      }
      errorView = registerActivity.confirmPasswordInput;
      error = "Enter password";
    }
    errorView.setError(error);
  }
}
