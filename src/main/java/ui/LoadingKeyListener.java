package ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansalia.ghinternetdatabundles.MTNAfaActivity;

/**
 * MTNAfaActivity's payment sheet key listener, the twin of app.ui.BackKeyListener: releasing the
 * Back key asks before quitting the payment. Kind 0 is set while the sheet loads, kind 1 once the
 * checkout page is shown; both behave the same.
 */
public final class LoadingKeyListener implements DialogInterface.OnKeyListener {
    public final int variant;
    public final MTNAfaActivity activity;

    public LoadingKeyListener(MTNAfaActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the release acts, so one Back press asks once rather than once for the press and
        // again for the release.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.confirmQuitPayment(activity.bottomSheetDialog);
            // Returning true consumes Back so the sheet does not close on its own; every other key
            // returns false and keeps its default handling.
            return true;
        }
        return false;
    }
}
