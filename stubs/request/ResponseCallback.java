// Stand-in for the listener that receives a JSON response (TaskRunnable kind 11).
package request;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject response);
}
