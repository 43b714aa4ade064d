/*
 * Handles the reply to a payment verification request for MTNAfaActivity, whose instance sits in
 * the b field of the i0.c_2 given at construction. A network or HTTP error shows a long toast. A
 * reply with status true and data.status "success" shows a success dialog that cannot be
 * cancelled, and its OK button closes the activity. Every other outcome is reported with a toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentVerificationCallback
  implements Response.Listener<JSONObject>, Response.ErrorListener
{
  public final i0.c_2 verification;
  
  public PaymentVerificationCallback(i0.c_2 verification)
  {
    this.verification = verification;
  }
  
  public final void onErrorResponse(VolleyError error)
  {
    String message = error.getMessage();
    i0.c_2 payment = this.verification;
    // Toast length 1 is LENGTH_LONG. The message is Volley's error message, which can be null and
    // then appears as the text null.
    Toast.makeText((MTNAfaActivity)payment.b, "Payment verification failed: " + message, 1).show();
  }
  
  public final void onResponse(JSONObject jsonObject)
  {
    i0.c_2 payment = this.verification;
    MTNAfaActivity activity = (MTNAfaActivity)payment.b;
    
    try
    {
      // If status, data or data.status is missing, the getter throws JSONException and control
      // jumps to the catch below.
      boolean status = jsonObject.getBoolean("status");
      if (status)
      {
        String dataStatus = jsonObject.getJSONObject("data").getString("status");
        // Only the exact string "success" passes. For example, a reply of status true with
        // data.status "abandoned" gives "Payment Failed".
        if ("success".equals(dataStatus))
        {
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
          builder.setTitle("Success");
          builder.setMessage("Your payment for MTN AFA Registration was successful!");
          builder.setPositiveButton("OK", new DialogFinishListener(payment, 0));
          builder.setIcon(android.R.drawable.ic_dialog_info);
          // The dialog cannot be cancelled, so OK is the only way out. OK runs
          // DialogFinishListener variant 0, which dismisses the dialog and finishes the activity.
          builder.setCancelable(false);
          builder.show();
          return;
        }
        else
        {
          Toast.makeText(activity, "Payment Failed", 1).show();
          return;
        }
      }
      else {
        // If status is false, the server's own message is shown. If that message is missing,
        // getString throws and the generic error toast appears instead.
        Toast.makeText(activity, "Payment verification failed: " + jsonObject.getString("message"), 1).show();
      }
    }
    catch (JSONException jSONException)
    {
      jSONException.printStackTrace();
      Toast.makeText(activity, "Error processing payment verification response", 1).show();
    }
  }
}
