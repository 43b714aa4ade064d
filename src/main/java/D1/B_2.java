package D1;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Two cases merged under one class: 23 = the Google sign-in client's status-to-exception mapper,
 * handed on to the library's ApiExceptionMapper; 28 = the app's handler of the Firebase Cloud
 * Messaging registration token that the dashboard asks for.
 */
public final class B_2 implements StatusExceptionMapper, OnCompleteListener<String> {
    public final int a;

    public B_2(int kind) {
        this.a = kind;
    }

    // Case 23.
    @Override
    public Exception getException(Status status) {
        return new ApiExceptionMapper().getException(status);
    }

    // Case 28.
    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Log.d("FCM", "FCM Token: " + task.getResult());
    }
}
