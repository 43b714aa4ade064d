// Stand-in for the alert-dialog builder (AlertDialog.Builder through MaterialAlertDialogBuilder): callers fill params, copied into the builder at create().
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.alert.AlertDialogParams;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertDialogParams params = new AlertDialogParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.iconId != 0) {
            setIcon(params.iconId);
        }
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.positiveText != null) {
            setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            setNegativeButton(params.negativeText, params.negativeListener);
        }
        setCancelable(params.cancelable);
        if (params.view != null) {
            setView(params.view);
        }
        return super.create();
    }
}
