package J0;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import I0.l_2;
import I0.m_2;

import java.util.Map;

import org.json.JSONObject;

/** Bridge: Volley's JsonObjectRequest under its shrunk name; f() = getHeaders(). */
public class f_2 extends JsonObjectRequest {
    public f_2(int method, String url, JSONObject body, m_2 listener, l_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }

    public Map f() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return f();
    }
}
