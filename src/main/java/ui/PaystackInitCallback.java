/*
 * Reads the reply fields status, data.reference, data.authorization_url and message. Every outcome
 * that does not open the checkout page goes through restoreForm before its toast, so the user can
 * submit again.
 */
package ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to MTNAfaActivity's Paystack transaction/initialize request, the twin of
 * app.ui.PaymentInitCallback: on success keep the reference and open the checkout page; otherwise
 * close the sheet, bring the submit button back and say why.
 */
public final class PaystackInitCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final MTNAfaActivity activity;

    public PaystackInitCallback(MTNAfaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        MTNAfaActivity activity = this.activity;
        try {
            if (response.getBoolean("status")) {
                JSONObject data = response.getJSONObject("data");
                // The reference is stored before showPaymentWebView, so it is already on the
                // activity when the page appears.
                activity.reference = data.getString("reference");
                activity.showPaymentWebView(data.getString("authorization_url"));
                return;
            }
            // If message is absent, getString throws, and the catch block shows the generic error
            // instead.
            String message = response.getString("message");
            restoreForm();
            Toast.makeText(activity, "Payment initialization failed: " + message, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            // A missing status, data, reference or authorization_url also lands here, even on a
            // true status.
            e.printStackTrace();
            restoreForm();
            Toast.makeText(activity, "Error processing payment initialization response", Toast.LENGTH_LONG).show();
        }
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        // Every Volley error gets the same connectivity message, whatever its cause.
        restoreForm();
        Toast.makeText(activity, "Payment initialization failed: Please check your Internet or Data bundle.", Toast.LENGTH_LONG).show();
    }

    private void restoreForm() {
        activity.bottomSheetDialog.dismiss();
        // 0 is View.VISIBLE and 8 is View.GONE: the submit button returns while the progress bar
        // and status text hide.
        activity.submitButton.setVisibility(0);
        activity.progressBar.setVisibility(8);
        activity.statusText.setVisibility(8);
    }
}
