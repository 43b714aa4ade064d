/*
 * Click handler for ReviewYourOrderActivity, with the action chosen by mode. Mode 0 starts
 * payment: it switches the screen to a loading state, shows a loading dialog and sends the bundle
 * request. PaymentInitCallback later reverses that state on failure. Modes 1 and 2 close the
 * activity. Any other mode opens a payment-method chooser dialog whose buttons are wired to
 * ReviewActionListener modes 0 to 2 and to a dismiss handler.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

import org.json.JSONException;

public final class ReviewOrderClickListener implements View.OnClickListener {
    public final int mode;
    public final ReviewYourOrderActivity activity;

    public ReviewOrderClickListener(ReviewYourOrderActivity reviewYourOrderActivity, int i) {
        this.mode = i;
        this.activity = reviewYourOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReviewYourOrderActivity reviewYourOrderActivity = this.activity;
                try {
                    // The pay button is hidden before the request goes out, so a second tap cannot
                    // start another payment while one is in progress.
                    reviewYourOrderActivity.payButton.setVisibility(8);
                    reviewYourOrderActivity.progressBar.setVisibility(0);
                    reviewYourOrderActivity.statusText.setVisibility(0);
                    ReviewYourOrderActivity.showLoadingDialog(reviewYourOrderActivity);
                    // The UI is switched to loading before this call, so the request's callbacks
                    // find the state they are meant to restore.
                    ReviewYourOrderActivity.sendBundleRequest(reviewYourOrderActivity);
                    return;
                } catch (JSONException e) {
                    reviewYourOrderActivity.payButton.setVisibility(0);
                    reviewYourOrderActivity.progressBar.setVisibility(8);
                    e.printStackTrace();
                    return;
                }
            case 1:
                this.activity.finish();
                return;
            case 2:
                this.activity.finish();
                return;
            default:
                ReviewYourOrderActivity reviewYourOrderActivity2 = this.activity;
                // Inflated with a null parent because the dialog created below becomes the view's
                // container.
                View dialogView = reviewYourOrderActivity2.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(reviewYourOrderActivity2);
                alertDialogBuilder.setView(dialogView);
                AlertDialog create = alertDialogBuilder.create();
                // The window is made transparent so only the custom layout's own background is
                // drawn around the buttons.
                if (create.getWindow() != null) {
                    create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                Button button = (Button) dialogView.findViewById(R.id.btn_paystack);
                Button button2 = (Button) dialogView.findViewById(R.id.button_cancel);
                Button button3 = (Button) dialogView.findViewById(R.id.button_dismiss);
                Button button4 = (Button) dialogView.findViewById(R.id.btn_moolre);
                // The three option buttons map to ReviewActionListener modes 0, 1 and 2. The
                // dismiss button gets a separate handler that is given the dialog so it can close
                // it.
                button.setOnClickListener(new ReviewActionListener(reviewYourOrderActivity2, 0));
                button2.setOnClickListener(new ReviewActionListener(reviewYourOrderActivity2, 1));
                button4.setOnClickListener(new ReviewActionListener(reviewYourOrderActivity2, 2));
                button3.setOnClickListener(new DialogDismissClickListener(create, 1));
                // The dialog is shown only after every button is wired, so no tap can reach a
                // button without a listener.
                create.show();
                return;
        }
    }
}
