/*
 * Validates the phone number typed into the bundle dialog. If it is valid, it starts
 * ReviewYourOrderActivity with the number and the chosen bundle's size, price and type as extras,
 * then closes the dialog. An invalid entry shows an alert and leaves the dialog open, so the user
 * can correct it.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;
import com.lansalia.ghinternetdatabundles.models.BundleModel;

public final class PhoneSubmitListener implements View.OnClickListener {
    public final DataAdapter adapter;
    public final BundleModel bundle;
    public final EditText input;
    public final Dialog dialog;

    public PhoneSubmitListener(DataAdapter dataAdapter, EditText editText, BundleModel bundleModel, Dialog dialog) {
        this.adapter = dataAdapter;
        this.input = editText;
        this.bundle = bundleModel;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DataAdapter dataAdapter = this.adapter;
        // Surrounding whitespace is removed before checking, so " 0123456789 " is accepted as
        // "0123456789".
        String trim = this.input.getText().toString().trim();
        int length = trim.length();
        Object context = dataAdapter.context;
        // Only the length and the leading zero are checked. For example, "0123456789" passes,
        // while the 9-character "123456789" and "1234567890", which does not start with 0, both
        // fail.
        if (length != 10 || !trim.startsWith("0")) {
            // Mode 0 of DialogDismissListener takes no action itself, so the alert closes through
            // the standard button behaviour.
            new AlertDialog.Builder((Context) context).setTitle("Invalid Phone Number").setMessage("Please enter a valid 10-digit phone number.").setPositiveButton(android.R.string.ok, new DialogDismissListener(0)).show();
            return;
        }
        Intent intent = new Intent((Context) context, ReviewYourOrderActivity.class);
        // The extra keys PHONE_NUMBER, DATA_SIZE, PRICE and BUNDLE_TYPE must match the names
        // ReviewYourOrderActivity reads.
        intent.putExtra("PHONE_NUMBER", trim);
        BundleModel bundleModel = this.bundle;
        intent.putExtra("DATA_SIZE", bundleModel.getDataSize());
        intent.putExtra("PRICE", bundleModel.getPrice());
        intent.putExtra("BUNDLE_TYPE", bundleModel.getType());
        ((Context) context).startActivity(intent);
        // The dialog is dismissed only after the new activity is requested, so a failed validation
        // never reaches this line.
        this.dialog.dismiss();
    }
}
