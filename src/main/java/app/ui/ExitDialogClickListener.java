/*
 * Dismisses a dialog and then finishes the activity held by its FirestoreListener owner, for
 * either kind. The cast throws ClassCastException unless that activity is an
 * ExploreInternetDataActivity.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansalia.ghinternetdatabundles.ExploreInternetDataActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final FirestoreListener owner;
    public final int kind;

    public ExitDialogClickListener(FirestoreListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                ((ExploreInternetDataActivity) owner.activity).finish();
                break;

            default:
                dialog.dismiss();
                ((ExploreInternetDataActivity) owner.activity).finish();
                break;
        }
    }
}
