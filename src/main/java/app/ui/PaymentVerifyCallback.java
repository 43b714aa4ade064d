/*
 * Handles the success and failure of a payment-verification request. The activity is reached
 * through the host object's field b. The check has two levels: the top-level status must be true,
 * and then data.status must be the string "success". Only when both hold does it show a success
 * dialog that cannot be cancelled. Every other outcome, including malformed JSON and network
 * errors, ends in a long toast, and the activity is left open.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentVerifyCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Its field b holds the ReviewYourOrderActivity that receives every dialog and toast.
     */
    public final f.M_2 verifyHost;

    public PaymentVerifyCallback(f.M_2 reviewContext) {
        this.verifyHost = reviewContext;
    }

    @Override
    public void onResponse(JSONObject response) {
        f.M_2 reviewContext = this.verifyHost;
        ReviewYourOrderActivity reviewYourOrderActivity = (ReviewYourOrderActivity) reviewContext.b;
        try {
            // A true top-level status only means the lookup itself succeeded. The payment outcome
            // is carried separately in data.status.
            if (response.getBoolean("status")) {
                // The comparison is on the literal, so a null or differently cased status falls
                // through to "Payment Failed".
                if ("success".equals(response.getJSONObject("data").getString("status"))) {
                    String upperCase = reviewYourOrderActivity.network.toUpperCase();
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(reviewYourOrderActivity);
                    alertDialogBuilder.setTitle("Success");
                    // The network is upper-cased, so a network of "net" with dataSize "2GB" reads
                    // "Your payment for NET 2GB internet data bundle was successful!".
                    alertDialogBuilder.setMessage("Your payment for " + upperCase + " " + reviewYourOrderActivity.dataSize + " internet data bundle was successful!");
                    // The dialog cannot be cancelled, so the OK listener, tagged 1, is the only
                    // way to close it.
                    alertDialogBuilder.setPositiveButton("OK", new DialogFinishListener(reviewContext, 1));
                    alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                } else {
                    Toast.makeText(reviewYourOrderActivity, "Payment Failed", 1).show();
                }
            } else {
                // A false status shows the server's "message" field. If that field is missing,
                // getString throws and the catch block's toast is shown instead.
                Toast.makeText(reviewYourOrderActivity, "Payment verification failed: " + response.getString("message"), 1).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(reviewYourOrderActivity, "Error processing payment verification response", 1).show();
        }
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError responseBody) {
        // The Volley error's own message is appended after the fixed prefix.
        String str = "Payment verification failed: " + responseBody.getMessage();
        Toast.makeText((ReviewYourOrderActivity) this.verifyHost.b, str, 1).show();
    }
}
