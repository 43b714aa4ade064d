package p3;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import paystack.PaystackStandIn;

/**
 * Bridge for an R8-merged static utility class: L(context) = Volley.newRequestQueue(context), here
 * a Volley queue whose network is the in-process Paystack stand-in; y(intent) =
 * GoogleSignIn.getSignedInAccountFromIntent; B(condition, message) = Firestore's hard assert.
 */
public final class u_2 {
    private u_2() {
    }

    public static PaystackStandIn.Queue L(Context context) {
        return PaystackStandIn.newRequestQueue(context);
    }

    public static Task<GoogleSignInAccount> y(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    public static void B(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
