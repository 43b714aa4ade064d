/*
 * Click handler for dialog buttons whose only job is to close the dialog. The integer picks which
 * screen the handler was created for.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int which;

    public DialogDismissListener(int i) {
        this.which = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 does nothing, which relies on a standard AlertDialog button closing its dialog
        // after the listener runs. Modes 1, 2 and the default also call dismiss explicitly.
        switch (this.which) {
            case 0:
                return;
            case 1:
                int i2 = Dashboard.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            case 2:
                int i3 = MTNAfaActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            default:
                int i4 = ReviewYourOrderActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
        }
    }

    private final void ignore(DialogInterface dialogInterface, int i) {
    }
}
