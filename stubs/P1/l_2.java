package P1;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * BottomSheetDialog.
 */
public class l_2 extends BottomSheetDialog implements f.G_2 {
    public l_2(Context context) {
        super(context);
    }
}
