package p3;

import android.content.Context;

import paystack.PaystackStandIn;

/**
 * Bridge for an R8-merged static utility class: L(context) = Volley.newRequestQueue(context), here
 * a Volley queue whose network is the in-process Paystack stand-in; B(condition, message) =
 * Firestore's hard assert.
 */
public final class u_2 {
    private u_2() {
    }

    public static PaystackStandIn.Queue L(Context context) {
        return PaystackStandIn.newRequestQueue(context);
    }

    /**
     * Firestore's hard assert throws AssertionError here, not IllegalStateException.
     */
    public static void B(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
