/*
 * Click listener for ProfileFragment's edit buttons: variant 0 opens the edit dialog for "name"
 * and any other value opens it for "mobile".
 */
package app.ui;

import android.view.View;

public final class EditFieldClickListener
  implements View.OnClickListener
{
  public final int variant;
  public final ProfileFragment profileFragment;
  
  public EditFieldClickListener(ProfileFragment profileFragment, int i)
  {
    this.variant = i;
    this.profileFragment = profileFragment;
  }
  
  public final void onClick(View view)
  {
    switch (this.variant)
    {
    default: 
      this.profileFragment.editField("mobile");
      return;
    case 0:
      this.profileFragment.editField("name");
      return;
    }
  }
}
