package f;

import android.view.Window;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog: wraps the dialog that C3.n_2 builds.
 */
public class i_2 implements G_2 {
    public final AlertDialog a;

    public i_2(AlertDialog dialog) {
        this.a = dialog;
    }

    public Window getWindow() {
        return a.getWindow();
    }

    public void show() {
        a.show();
    }

    @Override
    public void dismiss() {
        a.dismiss();
    }
}
