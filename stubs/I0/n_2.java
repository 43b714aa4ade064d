package I0;

import com.android.volley.VolleyError;

/**
 * Bridge: VolleyError under its shrunk name. Volley hands its own VolleyError subclasses
 * (AuthFailureError, ClientError, ...) to the error listener; l_2 wraps them in this class, which
 * keeps their message, network response and cause.
 */
public class n_2 extends VolleyError {
    private final String message;

    public n_2(VolleyError error) {
        super(error.networkResponse);
        this.message = error.getMessage();
        initCause(error);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
