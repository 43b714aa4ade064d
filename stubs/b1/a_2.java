package b1;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/** Bridge: com.google.android.gms.auth.api.Auth under its shrunk name. */
public final class a_2 {
    public static final Api<GoogleSignInOptions> a = Auth.GOOGLE_SIGN_IN_API;

    private a_2() {
    }
}
