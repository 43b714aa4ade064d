// Stand-in for the emoji EditText helper; it keeps the EditText it serves.
package app.edit;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
