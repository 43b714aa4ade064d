package I0;

import com.android.volley.Response;

import org.json.JSONObject;

/** Bridge: Volley's Response.Listener<JSONObject> under its shrunk name; a(response) = onResponse. */
public interface m_2 extends Response.Listener<JSONObject> {
    void a(JSONObject response);

    @Override
    default void onResponse(JSONObject response) {
        a(response);
    }
}
