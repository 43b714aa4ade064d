// Stand-in for AlertController.AlertParams: what the dialog shows, filled in before create().
package app.alert;

import android.content.DialogInterface;
import android.view.View;

public class AlertDialogParams {
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;
    public View view;
}
