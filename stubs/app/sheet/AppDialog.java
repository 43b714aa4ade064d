// Stand-in for BottomSheetDialog with its behavior and edge-to-edge callback in reach.
package app.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AppDialog extends BottomSheetDialog {
    public final Context context;
    public final BottomSheetBehavior sheetBehavior;
    public SheetInsetsListener insetsListener;

    public AppDialog(Context context) {
        super(context);
        this.context = context;
        this.sheetBehavior = getBehavior();
    }
}
