// Stand-in for com.google.firebase.auth.GoogleAuthCredential (Firebase Authentication): the
// Google id token (a) and access token (b) handed to FirebaseAuth.e(credential).
package E2;

public class o_2 {
    public final String a;
    public final String b;

    public o_2(String idToken, String accessToken) {
        this.a = idToken;
        this.b = accessToken;
    }
}
