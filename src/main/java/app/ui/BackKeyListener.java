/*
 * Dialog key listener for ReviewYourOrderActivity that turns a back press into a request to
 * confirm quitting the payment shown in the activity's bottomSheetDialog. Both variant branches
 * behave the same.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

public final class BackKeyListener
  implements DialogInterface.OnKeyListener
{
  public final int variant;
  public final ReviewYourOrderActivity activity;
  
  public BackKeyListener(ReviewYourOrderActivity reviewYourOrderActivity, int i)
  {
    this.variant = i;
    this.activity = reviewYourOrderActivity;
  }
  
  public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent)
  {
    boolean handled = false;
    switch (this.variant)
    {
    default: 
      {
      int defaultValue = ReviewYourOrderActivity.DEFAULT_VALUE;
      // Back key released: ask before leaving the payment
      if (i == 4)
      {
        // Only the up action (1) acts, so the matching down event falls through and the
        // confirmation opens once per press, not twice.
        if (keyEvent.getAction() == 1)
        {
          this.activity.confirmQuitPayment(this.activity.bottomSheetDialog);
          // Returning true consumes the back key, so the dialog is not dismissed by it.
          handled = true;
        }
      }
      // For any other key, or a down event, false lets the dialog handle the key as usual.
      return handled;
      }
    case 0:
      {
      int defaultValue = ReviewYourOrderActivity.DEFAULT_VALUE;
      if (i == 4)
      {
        if (keyEvent.getAction() == 1)
        {
          this.activity.confirmQuitPayment(this.activity.bottomSheetDialog);
          handled = true;
        }
      }
      return handled;
      }
    }
  }
}
