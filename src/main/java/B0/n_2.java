package B0;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Cases merged under one class: 0 = Firestore's void error transformer (a Continuation that
 * gives null for a successful write and rethrows a failed one's exception); 27 = ContactUsActivity's
 * window-insets listener, padding the screen by the system bars; 28 = the dashboard's answer to the
 * notification permission request.
 */
public final class n_2 implements Continuation, OnApplyWindowInsetsListener, ActivityResultCallback<Boolean>, Response.ErrorListener {
    public final int a;

    public n_2(int kind) {
        this.a = kind;
    }

    // Case 0.
    @Override
    public Object then(Task task) throws Exception {
        // A failed write is rethrown, so the chained task fails with the same exception. A
        // successful write carries no value.
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    }

    // Case 27.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Padding on all four sides keeps the content clear of the status and navigation bars.
        Insets systemBars = insets.getSystemWindowInsets();
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    // Case 28.
    @Override
    public void onActivityResult(Boolean granted) {
        // Either answer is only logged here; nothing else changes.
        if (granted) {
            Log.d("Dashboard", "Notification permission granted");
        } else {
            Log.d("Dashboard", "Notification permission denied");
        }
    }

    // The type also names the error listener of PaystackInitRequest's GET constructor, which
    // nothing calls; no case answers a Volley error.
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
