// Stand-in for Firebase Auth's user-deletion callback (Firebase Authentication): once the account
// is deleted, a() signs the user out if it is still the signed-in user.
package E2;

import com.google.firebase.auth.FirebaseAuth;

public class H_2 {
    public final FirebaseAuth auth;
    public final l_2 user;

    public H_2(FirebaseAuth auth, l_2 user) {
        this.auth = auth;
        this.user = user;
    }

    public void a() {
        if (auth.f == user) {
            auth.j();
        }
    }
}
