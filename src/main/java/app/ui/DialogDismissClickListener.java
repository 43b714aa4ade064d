/*
 * Dismisses the AlertDialog it was built with when a view inside that dialog is tapped. Both
 * branches dismiss, so kind does not change the behaviour.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();

                break;
        }
    }
}
