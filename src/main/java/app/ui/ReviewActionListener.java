package app.ui;

import android.view.View;
import android.widget.Toast;

import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

/**
 * Buttons of the payment-method dialog (custom_alert_dialog). Kind 0, Paystack, starts the same
 * payment as the Pay button; kind 1, cancel, drops the order like the screen's cancel button;
 * kind 2, Moolre, is not offered yet and only says so.
 */
public final class ReviewActionListener implements View.OnClickListener {
    public final ReviewYourOrderActivity activity;
    public final int kind;

    public ReviewActionListener(ReviewYourOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Reusing ReviewOrderClickListener with the same kind keeps the dialog buttons and
                // the screen buttons doing the same thing.
                new ReviewOrderClickListener(activity, 0).onClick(view);
                return;
            case 1:
                new ReviewOrderClickListener(activity, 1).onClick(view);
                return;
            // Every kind other than 0 and 1 ends here, so no payment starts.
            default:
                Toast.makeText(activity, "Moolre payment is not available yet. Please pay with Paystack.", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
