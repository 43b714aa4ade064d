/*
 * A Volley JSON request that keeps the activity so it can build the authorization headers for
 * calls to the payment service. The first constructor POSTs a JSON body to the
 * transaction-initialize endpoint and sets mode 0. The second issues a GET to a URL the caller
 * supplies and sets mode 1. In both modes the headers come from the same string resource, read
 * through the activity.
 */
package app.ui;

import com.android.volley.toolbox.JsonObjectRequest;
import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

import java.util.HashMap;

import org.json.JSONObject;

public final class BundlePaystackInitRequest extends JsonObjectRequest {
    public final int mode;
    public final ReviewYourOrderActivity activity;

    /**
     * Method code 1 is Volley's POST. The request body is sent as the JSON payload. Both listener
     * arguments are PaymentInitCallback instances, so success and failure are handled in one
     * place.
     */
    public BundlePaystackInitRequest(ReviewYourOrderActivity reviewYourOrderActivity, JSONObject requestBody, PaymentInitCallback listener, PaymentInitCallback errorListener) {
        super(1, "https://api.paystack.co/transaction/initialize", requestBody, listener, errorListener);
        this.mode = 0;
        this.activity = reviewYourOrderActivity;
    }

    @Override
    public final HashMap getHeaders() {
        // Volley calls this while it builds the request. Both branches return the same two
        // headers, so the mode does not change what is sent. The Authorization value is read from
        // a string resource through the stored activity.
        switch (this.mode) {
            case 0:
                ReviewYourOrderActivity reviewYourOrderActivity = this.activity;
                HashMap hashMap = new HashMap();
                hashMap.put("Authorization", reviewYourOrderActivity.getString(R.string.paystack_secret_key));
                hashMap.put("Content-Type", "application/json");
                return hashMap;
            default:
                ReviewYourOrderActivity reviewYourOrderActivity2 = this.activity;
                HashMap hashMap2 = new HashMap();
                hashMap2.put("Authorization", reviewYourOrderActivity2.getString(R.string.paystack_secret_key));
                hashMap2.put("Content-Type", "application/json");
                return hashMap2;
        }
    }

    /**
     * Method code 0 is a GET, so the body is null and the response goes to the given listener
     * pair.
     */
    public BundlePaystackInitRequest(ReviewYourOrderActivity reviewYourOrderActivity, String url, S0.b_2 listener, RequestErrorListener errorListener) {
        super(0, url, null, listener, errorListener);
        this.mode = 1;
        this.activity = reviewYourOrderActivity;
    }
}
