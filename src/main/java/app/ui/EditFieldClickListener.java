package app.ui;

import android.view.View;

public final class EditFieldClickListener
  implements View.OnClickListener
{
  public final int variant;
  public final ProfileFragment repay;
  
  public EditFieldClickListener(ProfileFragment profileFragment, int i)
  {
    this.variant = i;
    this.repay = profileFragment;
  }
  
  public final void onClick(View view)
  {
    switch (this.variant)
    {
    default: 
      this.repay.editField("mobile");
      return;
    case 0:
      this.repay.editField("name");
      return;
    }
  }
}
