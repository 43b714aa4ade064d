// Stand-in for Firebase Auth's FirebaseUser implementation (Firebase Authentication): b = the
// user's info (b.a uid, b.e email), c = the name of the FirebaseApp it belongs to.
package F2;

public class d_2 extends E2.l_2 {
    public final UserInfo b;
    public final String c;

    public d_2(String appName, UserInfo info) {
        this.c = appName;
        this.b = info;
    }
}
