/*
 * Handles both the success and the failure of the payment-initialization request sent for
 * ReviewYourOrderActivity. On a response whose status is true, it saves the transaction reference
 * on the activity and opens the returned authorization URL through showPaymentWebView. On a false
 * status, a malformed body or a network error, it undoes the loading state set by
 * ReviewOrderClickListener: the bottom sheet closes, the pay button shows again, and the progress
 * bar and status text are hidden. A long toast then explains the failure.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentInitCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final ReviewYourOrderActivity activity;

    public PaymentInitCallback(ReviewYourOrderActivity reviewYourOrderActivity) {
        this.activity = reviewYourOrderActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        int i = ReviewYourOrderActivity.DEFAULT_VALUE;
        ReviewYourOrderActivity reviewYourOrderActivity = this.activity;
        try {
            // getBoolean throws JSONException when "status" is missing or is not a boolean, which
            // sends control to the catch block.
            if (response.getBoolean("status")) {
                JSONObject data = response.getJSONObject("data");
                // The reference is stored on the activity before the payment page opens, so it is
                // already set when anything reads it during or after the page.
                reviewYourOrderActivity.reference = data.getString("reference");
                reviewYourOrderActivity.showPaymentWebView(data.getString("authorization_url"));
                return;
            }
            String string = response.getString("message");
            // These four steps reverse what ReviewOrderClickListener mode 0 turns on. Visibility 0
            // is VISIBLE and 8 is GONE, so the user can press pay again.
            reviewYourOrderActivity.bottomSheetDialog.dismiss();
            reviewYourOrderActivity.payButton.setVisibility(0);
            reviewYourOrderActivity.progressBar.setVisibility(8);
            reviewYourOrderActivity.statusText.setVisibility(8);
            // Duration 1 is Toast.LENGTH_LONG. The server's message is added after the fixed
            // prefix.
            Toast.makeText(reviewYourOrderActivity, "Payment initialization failed: " + string, 1).show();
        } catch (JSONException e) {
            e.printStackTrace();
            reviewYourOrderActivity.bottomSheetDialog.dismiss();
            reviewYourOrderActivity.payButton.setVisibility(0);
            reviewYourOrderActivity.progressBar.setVisibility(8);
            reviewYourOrderActivity.statusText.setVisibility(8);
            Toast.makeText(reviewYourOrderActivity, "Error processing payment initialization response", 1).show();
        }
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError responseBody) {
        ReviewYourOrderActivity reviewYourOrderActivity = this.activity;
        reviewYourOrderActivity.bottomSheetDialog.dismiss();
        reviewYourOrderActivity.payButton.setVisibility(0);
        reviewYourOrderActivity.progressBar.setVisibility(8);
        reviewYourOrderActivity.statusText.setVisibility(8);
        Toast.makeText(reviewYourOrderActivity, "Payment initialization failed: Please check your Internet or Data bundle.", 1).show();
    }
}
