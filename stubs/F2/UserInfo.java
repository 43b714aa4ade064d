// Stand-in for Firebase Auth's user-info record (Firebase Authentication): a = uid,
// c = display name (from a Google id token, else null), e = email (null for a Google token
// without an email claim).
package F2;

public class UserInfo {
    public final String a;
    public final String c;
    public final String e;

    public UserInfo(String uid, String email, String displayName) {
        this.a = uid;
        this.e = email;
        this.c = displayName;
    }
}
