package app.ui;

/**
 * The error-listener type of PaystackInitRequest2's GET constructor. Nothing calls that
 * constructor, so no implementation exists; the type only names a Volley error listener.
 */
public interface RequestErrorListener extends I0.l_2 {
}
