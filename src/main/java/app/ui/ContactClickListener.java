/*
 * Opens one of three support channels from the home screen's contact dialog, and the kind given by
 * HomeMenuClickListener picks which. Kinds 0 and 1 view a link string resource with ACTION_VIEW.
 * Any other kind opens the dialer with the contact number prefixed by tel:, which only pre-fills
 * the number and needs no call permission.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansalia.ghinternetdatabundles.R;

public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment homeFragment;

    public ContactClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Fragment fragment = this.homeFragment;
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached to an activity.
                String link = fragment.requireActivity().getResources().getString(R.string.support_facebook);

                Intent viewLink = new Intent(Intent.ACTION_VIEW);
                viewLink.setData(Uri.parse(link));
                fragment.startActivity(viewLink);
                break;
            case 1:
                Fragment fragment2 = this.homeFragment;
                String link2 = fragment2.requireActivity().getResources().getString(R.string.support_email);

                // The resource string is parsed exactly as stored, so it has to carry its own URI
                // scheme; unlike the dial branch, nothing is prefixed.
                Intent viewLink2 = new Intent(Intent.ACTION_VIEW);
                viewLink2.setData(Uri.parse(link2));
                fragment2.startActivity(viewLink2);
                break;

            default:
                Fragment fragment3 = this.homeFragment;
                String telephoneNumber = fragment3.requireActivity().getResources().getString(R.string.app_contact_number);
                Intent dailCall = new Intent(Intent.ACTION_DIAL);
                // For example, a stored number 0201234567 becomes tel:0201234567.
                dailCall.setData(Uri.parse("tel:" + telephoneNumber));
                fragment3.startActivity(dailCall);
                break;
        }
    }
}
