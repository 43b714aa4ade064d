package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of a profile field update (UpdateFieldDialogListener). It has no screen to report to,
 * so the error is logged.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    /**
     * The user gets no message, and nothing on the profile screen changes.
     */
    @Override
    public final void onFailure(Exception e) {
        Log.w("ProfileFragment", "Error updating document", e);
    }
}
