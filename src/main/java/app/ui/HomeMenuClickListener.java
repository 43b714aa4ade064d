/*
 * Handles the three home menu items that HomeFragment wires up. Kind 0 opens InternetDataActivity,
 * kind 1 opens MTNAfaActivity, and any other kind builds a contact dialog. In that dialog the
 * Facebook, email and WhatsApp buttons get ContactClickListener kinds 0, 1 and 2. The cancel
 * button gets a DialogDismissClickListener holding the created dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalia.ghinternetdatabundles.InternetDataActivity;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;
import com.lansalia.ghinternetdatabundles.R;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeMenuClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Fragment fragment = this.homeFragment;
                fragment.startActivity(new Intent(fragment.getActivity(), InternetDataActivity.class));
                break;
            case 1:
                Fragment fragment2 = this.homeFragment;
                fragment2.startActivity(new Intent(fragment2.getActivity(), MTNAfaActivity.class));
                break;
            default:
                HomeFragment homeFragment = this.homeFragment;
                LayoutInflater inflated2 = homeFragment.getLayoutInflater();
                // With a null parent, the root layout parameters in the dialog layout are not
                // applied, and the dialog window sets the size.
                View onDialogueClick = inflated2.inflate(R.layout.dialog, null);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(homeFragment.getActivity());
                builder.setView(onDialogueClick);
                // The dialog has to exist before the buttons are wired, because the cancel
                // listener keeps this instance to dismiss it.
                AlertDialog dialog = builder.create();
                // The window is made transparent only when one exists, so only the inflated view
                // draws a background.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                // Assign the Buttons to their variables
                Button btnFacebook = onDialogueClick.findViewById(R.id.btnFacebook);
                Button btnContactEmail = onDialogueClick.findViewById(R.id.btnEmail);
                Button btnWhatsapp = onDialogueClick.findViewById(R.id.btnWhatsapp);
                Button btnCancel2 = onDialogueClick.findViewById(R.id.btnCancel);

                btnFacebook.setOnClickListener(new ContactClickListener(homeFragment, 0));
                btnContactEmail.setOnClickListener(new ContactClickListener(homeFragment, 1));
                // Kind 2 reaches ContactClickListener's default branch, so this button opens the
                // dialer with the contact number.
                btnWhatsapp.setOnClickListener(new ContactClickListener(homeFragment, 2));
                btnCancel2.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                // The dialog is not kept anywhere, so each tap on the contact item builds and
                // shows a new one.
                dialog.show();
                break;
        }
    }
}
