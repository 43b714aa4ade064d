/*
 * Reports the result of saving the new user's Firestore profile. On success it shows a short
 * toast, opens Dashboard and finishes RegisterActivity, so back does not return to the signup
 * form. On failure it shows the error message and leaves the user on the form.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.RegisterActivity;

public final class RegistrationResultListener
  implements OnSuccessListener, OnFailureListener
{
  public final RegisterActivity activity;
  
  public RegistrationResultListener(RegisterActivity registerActivity)
  {
    this.activity = registerActivity;
  }
  
  public final void onFailure(Exception e)
  {
    int defaultValue = RegisterActivity.DEFAULT_VALUE;
    RegisterActivity localRegisterActivity = activity;
    Toast.makeText(localRegisterActivity, "Error saving user data: " + e.getMessage(), 0).show();
  }
  
  public final void onSuccess(Object o)
  {
    // The write completes with a Void result, so the value carries no data.
    Void ignored = (Void) o;
    int defaultValue = RegisterActivity.DEFAULT_VALUE;
    RegisterActivity localRegisterActivity = activity;
    Toast.makeText(localRegisterActivity, "Registration successful", 0).show();
    Intent intent = new Intent(localRegisterActivity, Dashboard.class);
    localRegisterActivity.startActivity(intent);
    localRegisterActivity.finish();
  }
}
