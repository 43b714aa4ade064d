package g1;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * Bridge: GoogleSignInClient under its shrunk name. The app calls the inlined GoogleApi
 * constructor (activity, Auth.GOOGLE_SIGN_IN_API, options, ApiExceptionMapper); the served client is
 * made by GoogleSignIn.getClient(activity, options), which uses the same API and mapper.
 */
public class a_2 {
    public final GoogleSignInClient client;

    public a_2(Activity activity, Api api, GoogleSignInOptions options, StatusExceptionMapper mapper) {
        this.client = GoogleSignIn.getClient(activity, options);
    }

    // getSignInIntent()
    public Intent c() {
        return client.getSignInIntent();
    }
}
