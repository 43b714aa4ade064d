// Stand-in for FirebaseMessaging's getToken runnable (Firebase Cloud Messaging), under the shrunk
// merged class E.m_2; the app only uses case 19: hand the install's token to the task source.
package E;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public class m_2 implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource tokenSource;

    public m_2(int kind, FirebaseMessaging messaging, TaskCompletionSource tokenSource) {
        this.kind = kind;
        this.messaging = messaging;
        this.tokenSource = tokenSource;
    }

    @Override
    public void run() {
        // Never sets an exception, unlike FirebaseMessaging's runnable.
        tokenSource.setResult(messaging.getTokenValue());
    }
}
