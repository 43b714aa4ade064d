/*
 * Click handler shared by three MTNAfaActivity controls, chosen by variant. Variant 0 closes the
 * activity. Variant 1 opens a date picker set to today. Any other value validates the registration
 * form and starts payment. Validation runs every check instead of stopping at the first failure,
 * so all missing fields are flagged at once. Only when every check passes does it show progress
 * and call sendPaymentRequest.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.lansalia.ghinternetdatabundles.MTNAfaActivity;

import java.util.Calendar;

import org.json.JSONException;

public final class FormClickListener
  implements View.OnClickListener
{
  public final int variant;
  public final MTNAfaActivity activity;
  
  public FormClickListener(MTNAfaActivity activity, int i)
  {
    this.variant = i;
    this.activity = activity;
  }
  
  public final void onClick(View paramView)
  {
    // Pass flag: it starts at 1 only if the full name is present, and any later failed check sets
    // it to 0. Nothing sets it back to 1.
    int i;
    MTNAfaActivity localActivity = this.activity;
    switch (this.variant)
    {
    default: 
      if (localActivity.fullNameInput.getText().toString().trim().isEmpty())
      {
        localActivity.fullNameInput.setError("Please enter the recipient full name");
        i = 0;
      }
      else
      {
        i = 1;
      }
      if (localActivity.recipientNumberInput.getText().toString().trim().isEmpty())
      {
        localActivity.recipientNumberInput.setError("Please enter the recipient mobile number");
        i = 0;
      }
      if (localActivity.locationInput.getText().toString().trim().isEmpty())
      {
        localActivity.locationInput.setError("Please enter location or city");
        i = 0;
      }
      if (localActivity.idNumberInput.getText().toString().trim().isEmpty())
      {
        localActivity.idNumberInput.setError("Please enter ID number");
        i = 0;
      }
      // A spinner counts as unfilled while it is null or still shows its placeholder text. The
      // error goes on the selected item view, which the cast assumes is a TextView.
      if ((localActivity.genderSpinner.getSelectedItem() == null) || (localActivity.genderSpinner.getSelectedItem().toString().equals("Select Gender")))
      {
        ((TextView)localActivity.genderSpinner.getSelectedView()).setError("Please select a gender");
        i = 0;
      }
      if ((localActivity.idTypeSpinner.getSelectedItem() == null) || (localActivity.idTypeSpinner.getSelectedItem().toString().equals("Select ID Type")))
      {
        ((TextView)localActivity.idTypeSpinner.getSelectedView()).setError("Please select an ID type");
        i = 0;
      }
      if (localActivity.dateOfBirthInput.getText().toString().trim().isEmpty())
      {
        localActivity.dateOfBirthInput.setError("Please select your date of birth");
        i = 0;
      }
      if (i != 0)
      {
        try
        {
          // Submit is hidden (8 is GONE) and progress is shown (0 is VISIBLE) while the payment
          // request is built and sent, so it cannot be tapped twice.
          localActivity.submitButton.setVisibility(8);
          localActivity.progressBar.setVisibility(0);
          localActivity.statusText.setVisibility(0);
          MTNAfaActivity.showLoadingDialog(localActivity);
          MTNAfaActivity.sendPaymentRequest(localActivity);
        }
        catch (JSONException localJSONException)
        {
          // If building the request throws JSONException, the submit button comes back and the
          // progress bar hides, so the user can try again.
          localActivity.submitButton.setVisibility(0);
          localActivity.progressBar.setVisibility(8);
          localJSONException.printStackTrace();
        }
      }
      return;
    case 1: 
      int defaultValue = MTNAfaActivity.DEFAULT_VALUE;
      Calendar calendar = Calendar.getInstance();
      // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based (January
      // is 0), which is the same form DatePickerDialog expects. The chosen date goes to
      // DateSetListener.
      int year = calendar.get(1);
      int month = calendar.get(2);
      int day = calendar.get(5);
      new DatePickerDialog(localActivity, new DateSetListener(localActivity), year, month, day).show();
      return;
    case 0:
      localActivity.finish();
      return;
    }
  }
}
