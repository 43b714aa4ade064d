// Stand-in for Firebase Auth's email operations (Firebase Authentication): case 0 =
// createUserWithEmailAndPassword(email, password), case 2 = sendPasswordResetEmail(email,
// settings). f0 runs the operation and returns its (already completed) task.
package E2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class G_2 {
    public final FirebaseAuth auth;
    public final String email;
    public final Object argument;
    public final int kind;

    public G_2(FirebaseAuth auth, String email, Object argument, int kind) {
        this.auth = auth;
        this.email = email;
        this.argument = argument;
        this.kind = kind;
    }

    public Task f0(FirebaseAuth auth, String tenantId, String recaptchaConfig) {
        switch (kind) {
            case 0:
                return auth.createUser(email, (String) argument);
            default:
                // Unlike Firebase, the reset ignores the passed settings.
                return auth.sendPasswordReset(email);
        }
    }
}
