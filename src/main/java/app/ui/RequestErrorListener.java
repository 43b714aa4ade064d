package app.ui;

import com.android.volley.Response;

/**
 * The error-listener type of BundlePaystackInitRequest's GET constructor. Nothing calls that
 * constructor, so no implementation exists; the type only names a Volley error listener.
 */
public interface RequestErrorListener extends Response.ErrorListener {
}
