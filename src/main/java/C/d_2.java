package C;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

/**
 * The app's lambdas of cases 28 and 29: run 5 seconds after the Paystack checkout page is opened
 * in the payment sheet (28 = MTNAfaActivity, 29 = ReviewYourOrderActivity). If the sheet is still
 * open, its loading spinner is hidden, as when the page finishes; the payment is checked on quit.
 */
public final class d_2 implements Runnable {
    public final Object a;
    public final BottomSheetDialog b;
    public final int c;
    public final boolean d;

    public d_2(Object activity, BottomSheetDialog dialog, int kind, boolean flag) {
        this.a = activity;
        this.b = dialog;
        this.c = kind;
        this.d = flag;
    }

    @Override
    public void run() {
        // If the sheet was already closed, there is nothing to update.
        if (!b.isShowing()) {
            return;
        }
        // Kind 28 means the owner is an MTNAfaActivity. Any other kind is treated as a
        // ReviewYourOrderActivity.
        switch (c) {
            // 8 is View.GONE, so the spinner is removed from the layout, not just hidden.
            case 28:
                ((MTNAfaActivity) a).loadingSpinner.setVisibility(8);
                return;
            default:
                ((ReviewYourOrderActivity) a).loadingSpinner.setVisibility(8);
                return;
        }
    }
}
