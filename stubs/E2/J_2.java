// Stand-in for Firebase Auth's signInWithEmailAndPassword operation (Firebase Authentication):
// ctor(auth, email, isLink, user, password, tenantId); f0 runs it and returns its completed task.
package E2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class J_2 {
    public final FirebaseAuth auth;
    public final String email;
    public final String password;

    public J_2(FirebaseAuth auth, String email, boolean isLink, l_2 user, String password, String tenantId) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    public Task f0(FirebaseAuth auth, String tenantId, String recaptchaConfig) {
        return auth.signIn(email, password);
    }
}
