package f;

import android.content.DialogInterface;
import android.view.View;

/**
 * AlertController.AlertParams: what the callers set on an alert dialog builder (C3.n_2) before
 * it creates the dialog.
 */
public class e_2 {
    /** icon resource id (0 = none) */
    public int c;
    /** title */
    public CharSequence e;
    /** message */
    public CharSequence g;
    /** positive button text and listener */
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    /** negative button text and listener */
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    /** cancelable */
    public boolean l = true;
    /** custom view */
    public View p;
}
