/*
 * Volley JSON GET request whose headers send the paystack_secret_key string resource as
 * Authorization, along with a JSON content type. The variant only decides how the activity that
 * supplies the string is reached. Variant 0 casts owner to i0.c_2 and reads its b field as
 * MTNAfaActivity. Any other value casts owner to f.M_2 and reads b as ReviewYourOrderActivity.
 * Both branches build identical headers.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

import java.util.HashMap;

import org.json.JSONObject;

public final class AuthorizedRequest
  extends JsonObjectRequest
{
  public final int variant;
  public final Object owner;
  
  public AuthorizedRequest(Object owner, String paramString, Object listener, Response.ErrorListener errorListener, int variant)
  {
    // Method 0 is Volley's GET, so the null body means nothing is sent. The listener is cast
    // without a check, so it has to accept a JSONObject.
    super(0, paramString, null, (Response.Listener<JSONObject>) listener, errorListener);
    this.variant = variant;
    this.owner = owner;
  }
  
  public final HashMap getHeaders()
  {
    // The owner has to be of the type that matches the variant, or the cast below throws
    // ClassCastException when Volley asks for headers.
    switch (this.variant)
    {
    default: 
      {
      // A new map is built on each call, so the string resource is read when the request is sent,
      // not when it is built.
      HashMap localHashMap = new HashMap();
      ReviewYourOrderActivity localActivity = (ReviewYourOrderActivity)((f.M_2)this.owner).b;
      localHashMap.put("Authorization", localActivity.getString(R.string.paystack_secret_key));
      localHashMap.put("Content-Type", "application/json");
      return localHashMap;
      }
    case 0:
      {
      HashMap localHashMap = new HashMap();
      MTNAfaActivity localActivity = (MTNAfaActivity)((i0.c_2)this.owner).b;
      localHashMap.put("Authorization", localActivity.getString(R.string.paystack_secret_key));
      localHashMap.put("Content-Type", "application/json");
      return localHashMap;
      }
    }
  }
}
