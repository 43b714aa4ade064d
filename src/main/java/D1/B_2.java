package D1;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's lambda of case 28: the handler of the Firebase Cloud Messaging registration token that
 * the dashboard asks for.
 */
public final class B_2 implements OnCompleteListener<String> {
    public final int a;

    public B_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Return before reading the result, because getResult on a failed task throws. The token
        // is only logged.
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Log.d("FCM", "FCM Token: " + task.getResult());
    }
}
