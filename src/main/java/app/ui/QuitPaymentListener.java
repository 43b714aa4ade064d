/*
 * Dialog button handler that leaves a payment in progress. It dismisses the payment bottom sheet,
 * brings back the pay or submit button, hides the progress bar and status text, and then starts a
 * verification of the activity's payment reference. Variant 0 works on MTNAfaActivity through
 * i0.c_2, and any other value works on ReviewYourOrderActivity through f.M_2. The activity passed
 * in must match the variant, or the cast throws.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

public final class QuitPaymentListener
  implements DialogInterface.OnClickListener
{
  public final int variant;
  public final AppCompatActivity activity;
  public final BottomSheetDialog dialog;
  
  public QuitPaymentListener(AppCompatActivity activity, BottomSheetDialog dialog, int variant)
  {
    this.variant = variant;
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public final void onClick(DialogInterface dialogInterface, int i)
  {
    BottomSheetDialog localDialog = this.dialog;
    switch (this.variant)
    {
    default: 
      {
      ReviewYourOrderActivity localReviewYourOrderActivity = (ReviewYourOrderActivity)this.activity;
      // The controls are restored before the verification starts, so the screen is usable again
      // whatever the check returns.
      localDialog.dismiss();
      localReviewYourOrderActivity.payButton.setVisibility(0);
      localReviewYourOrderActivity.progressBar.setVisibility(8);
      localReviewYourOrderActivity.statusText.setVisibility(8);
      // Check whether the payment went through; its result decides whether the screen closes
      new f.M_2(localReviewYourOrderActivity, 12).f(localReviewYourOrderActivity.reference);
      return;
      }
    case 0:
      {
      MTNAfaActivity localActivity = (MTNAfaActivity)this.activity;
      // Same steps as the other branch, using MTNAfaActivity's submitButton in place of payButton.
      localDialog.dismiss();
      localActivity.submitButton.setVisibility(0);
      localActivity.progressBar.setVisibility(8);
      localActivity.statusText.setVisibility(8);
      // Check whether the payment went through; its result decides whether the screen closes
      new i0.c_2(localActivity, 9).s(localActivity.reference);
      return;
      }
    }
  }
}
