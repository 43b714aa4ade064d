/*
 * Runs when account creation finishes. It dismisses the progress dialog first, whatever the
 * outcome. On success it saves a UserModel of name, email and mobile number to users/uid in
 * Firestore, and a RegistrationResultListener handles the success and failure of that write. On
 * failure it shows a short toast with the exception's message.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lansalia.ghinternetdatabundles.RegisterActivity;
import com.lansalia.ghinternetdatabundles.models.UserModel;

public final class RegisterCompleteListener
  implements OnCompleteListener
{
  public final RegisterActivity activity;
  public final ProgressDialog dialog;
  public final String fullName;
  public final String email;
  public final String mobile;
  
  public RegisterCompleteListener(RegisterActivity registerActivity, ProgressDialog dialog, String fullName, String email, String mobile)
  {
    this.activity = registerActivity;
    this.dialog = dialog;
    this.fullName = fullName;
    this.email = email;
    this.mobile = mobile;
  }
  
  public final void onComplete(Task task)
  {
    int defaultValue = RegisterActivity.DEFAULT_VALUE;
    
    RegisterActivity localRegisterActivity = activity;
    dialog.dismiss();
    if (task.isSuccessful())
    {
      E2.l_2 firebaseUser = localRegisterActivity.auth.f;
      // If no current user is set, nothing is written and no message is shown.
      if (firebaseUser != null)
      {
        String uid = ((F2.d_2) firebaseUser).b.a;
        UserModel userModel = new UserModel(fullName, email, mobile);
        localRegisterActivity.firestore.a("users")
          .d(uid)
          .b(userModel)
          .addOnSuccessListener(new RegistrationResultListener(localRegisterActivity))
          .addOnFailureListener(new RegistrationResultListener(localRegisterActivity));
      }
      return;
    }
    // Toast length 0 is LENGTH_SHORT.
    Toast.makeText(localRegisterActivity, "Registration failed: " + task.getException().getMessage(), 0).show();
  }
}
