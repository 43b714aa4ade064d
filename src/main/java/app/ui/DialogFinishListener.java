/*
 * Dialog button listener that dismisses its dialog and then finishes the activity held in the
 * target's b field. Variant 0 expects an i0.c_2 whose b is MTNAfaActivity, which is what
 * PaymentVerificationCallback passes after a successful payment. Any other variant expects an
 * f.M_2 whose b is ReviewYourOrderActivity.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

public final class DialogFinishListener
  implements DialogInterface.OnClickListener
{
  public final int variant;
  public final Object target;
  
  public DialogFinishListener(Object target, int variant)
  {
    this.variant = variant;
    this.target = target;
  }
  
  public final void onClick(DialogInterface dialogInterface, int i)
  {
    switch (this.variant)
    {
    default: 
      {
      f.M_2 localVerification = (f.M_2)this.target;
      // The dialog is closed before its activity finishes.
      dialogInterface.dismiss();
      ((ReviewYourOrderActivity)localVerification.b).finish();
      return;
      }
    case 0:
      {
      i0.c_2 localVerification = (i0.c_2)this.target;
      dialogInterface.dismiss();
      ((MTNAfaActivity)localVerification.b).finish();
      return;
      }
    }
  }
}
