package C3;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import f.e_2;
import f.i_2;

/**
 * AlertDialog.Builder, reached through MaterialAlertDialogBuilder. Callers fill the params c;
 * they are copied into the builder when the dialog is created.
 */
public class n_2 extends MaterialAlertDialogBuilder {
    public final e_2 c = new e_2();

    public n_2(Context context) {
        super(context);
    }

    /** setPositiveButton("OK", listener) */
    public n_2 g(DialogInterface.OnClickListener listener) {
        c.h = "OK";
        c.i = listener;
        return this;
    }

    /** create() */
    public i_2 d() {
        if (c.c != 0) {
            setIcon(c.c);
        }
        if (c.e != null) {
            setTitle(c.e);
        }
        if (c.g != null) {
            setMessage(c.g);
        }
        if (c.h != null) {
            setPositiveButton(c.h, c.i);
        }
        if (c.j != null) {
            setNegativeButton(c.j, c.k);
        }
        setCancelable(c.l);
        if (c.p != null) {
            setView(c.p);
        }
        return new i_2(create());
    }

    /** show(): creates the dialog and shows it */
    public i_2 h() {
        i_2 dialog = d();
        dialog.show();
        return dialog;
    }
}
