package I0;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Bridge: Volley's Response.ErrorListener under its shrunk name; b(error) = onErrorResponse. */
public interface l_2 extends Response.ErrorListener {
    void b(n_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        b(error instanceof n_2 ? (n_2) error : new n_2(error));
    }
}
