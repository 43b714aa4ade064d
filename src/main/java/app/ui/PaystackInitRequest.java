/*
 * Volley JSON request for MTNAfaActivity with two forms, chosen by the constructor. Variant 0
 * POSTs the given body to Paystack's transaction initialize endpoint. Variant 1 GETs a URL from
 * the caller with no body. Either way, getHeaders adds the paystack_secret_key string resource as
 * Authorization and a JSON content type, read from the activity each time headers are requested.
 */
package app.ui;

import com.android.volley.toolbox.JsonObjectRequest;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.R;

import java.util.HashMap;

import org.json.JSONObject;

import ui.PaystackInitCallback;

public final class PaystackInitRequest
  extends JsonObjectRequest
{
  public final int variant;
  public final MTNAfaActivity activity;
  
  public PaystackInitRequest(MTNAfaActivity activity, JSONObject body, PaystackInitCallback jsonListener, PaystackInitCallback jsonErrorListener)
  {
    // Method 1 is Volley's POST. The same PaystackInitCallback instance type handles both the
    // response and the error.
    super(1, "https://api.paystack.co/transaction/initialize", body, jsonListener, jsonErrorListener);
    this.variant = 0;
    this.activity = activity;
  }
  
  /**
   * Method 0 is GET. The variant field is the only record of which constructor ran.
   */
  public PaystackInitRequest(MTNAfaActivity activity, String url, S0.b_2 successListener, B0.n_2 errorListener)
  {
    super(0, url, null, successListener, errorListener);
    this.variant = 1;
    this.activity = activity;
  }
  
  public final HashMap getHeaders()
  {
    // Both branches return identical headers, so the variant does not change what is sent.
    switch (this.variant)
    {
    default: 
      {
      HashMap localHashMap = new HashMap();
      MTNAfaActivity localActivity = this.activity;
      localHashMap.put("Authorization", localActivity.getString(R.string.paystack_secret_key));
      localHashMap.put("Content-Type", "application/json");
      return localHashMap;
      }
    case 0:
      {
      HashMap localHashMap = new HashMap();
      MTNAfaActivity localActivity = this.activity;
      localHashMap.put("Authorization", localActivity.getString(R.string.paystack_secret_key));
      localHashMap.put("Content-Type", "application/json");
      return localHashMap;
      }
    }
  }
}
