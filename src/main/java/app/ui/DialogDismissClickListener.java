package app.ui;

import android.view.View;

/**
 * Both kinds dismiss the dialog, so kind does not change the outcome.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final f.i_2 dialog;

    public DialogDismissClickListener(f.i_2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The field is typed f.i_2 but read here as f.G_2, so f.i_2 must be assignable to f.G_2.
        f.G_2 dialog = this.dialog;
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
