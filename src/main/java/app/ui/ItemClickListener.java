/*
 * Click handler with two uses, chosen by mode. In mode 0, a bundle row's buy button opens a
 * non-cancellable dialog showing the bundle and asking for a phone number. Its next button hands
 * off to PhoneSubmitListener, which validates the number and starts the order review. In any other
 * mode, a profile screen copies a user ID string to the clipboard and confirms with a short toast.
 */
package app.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.models.BundleModel;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * DataAdapter in mode 0 and ProfileFragment otherwise.
     */
    public final Object target;
    /**
     * BundleModel in mode 0 and the user ID String otherwise.
     */
    public final Object payload;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                DataAdapter dataAdapter = (DataAdapter) target;
                // The adapter's context must be a Context here, which holds for the bundle mode
                // that creates this listener.
                Dialog dialog = new Dialog((Context) dataAdapter.context);
                dialog.setContentView(R.layout.internet_data_contact_dialog_layout);
                // The dialog cannot be cancelled by a back press or an outside touch, so it closes
                // only through its cancel or next buttons.
                dialog.setCancelable(false);
                // getWindow can be null, so the rounded background is applied only when a window
                // exists.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_background);
                }
                ImageView imageView = (ImageView) dialog.findViewById(R.id.viewNetworkLogo);
                TextView textView = (TextView) dialog.findViewById(R.id.dataSize);
                TextView textView2 = (TextView) dialog.findViewById(R.id.price);
                EditText editText = (EditText) dialog.findViewById(R.id.phoneNumberInput);
                Button button = (Button) dialog.findViewById(R.id.cancelButton);
                Button button2 = (Button) dialog.findViewById(R.id.nextButton);
                BundleModel bundleModel = (BundleModel) payload;
                textView.setText(bundleModel.getDataSize());
                textView2.setText("GH\u20b5 " + bundleModel.getPrice());
                // Uses the same case-insensitive network match as the adapter rows. For an unknown
                // network the logo is left as the layout defines it, with no launcher-icon
                // fallback.
                String lowerCase = bundleModel.getType().toLowerCase();
                switch (lowerCase) {
                    case "telecel":
                        imageView.setImageResource(R.drawable.telecel);
                        break;
                    case "at":
                        imageView.setImageResource(R.drawable.at);
                        break;
                    case "mtn":
                        imageView.setImageResource(R.drawable.mtnlogo);
                        break;
                    default:
                        break;
                }
                button.setOnClickListener(new com.google.android.material.datepicker.l_2(dialog, 4));
                // The listener receives the adapter, for its context; the input field; the bundle;
                // and the dialog, so it can close the dialog after a successful submit.
                button2.setOnClickListener(new PhoneSubmitListener(dataAdapter, editText, bundleModel, dialog));
                dialog.show();
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) target;
                ((ClipboardManager) profileFragment.requireContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("User ID", (String) payload));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(profileFragment.getActivity(), "User ID copied to clipboard", 0).show();
                return;
        }
    }
}
