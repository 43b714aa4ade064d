/*
 * Handles a dialog button for one of two host activities, and the kind picks which. Kind 0 casts
 * the host to Dashboard and, only when a current user exists, sends an E2.H_2 request. It goes
 * through the FirebaseAuth for the app that y2.g.e returns, and its completion goes to an i0.c_2
 * listener holding the Dashboard. Any other kind dismisses the dialog and finishes the host as an
 * ExploreInternetDataActivity.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.ExploreInternetDataActivity;

public final class SignOutClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity host;
    public final int kind;
    public SignOutClickListener(AppCompatActivity host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppCompatActivity host = this.host;
        switch (kind) {
            case 0:
                // The cast runs before the user check, so a host that is not a Dashboard throws
                // ClassCastException even when no one is signed in.
                Dashboard dashboard = (Dashboard) host;

                FirebaseAuth auth = FirebaseAuth.getInstance();
                E2.l_2 user = auth.f;
                // With no current user, this branch starts no request.
                if (user != null) {
                    FirebaseAuth userAuth = FirebaseAuth.getInstance(y2.g.e(((F2.d_2) user).c));
                    E2.H_2 task = new E2.H_2(userAuth, user);
                    userAuth.e.zza(user, task).addOnCompleteListener(new i0.c_2(dashboard, 7));
                }
                break;

            default:
                // The dialog is dismissed before the cast, so with the wrong host type it still
                // closes before the ClassCastException.
                dialog.dismiss();
                ((ExploreInternetDataActivity) host).finish();
                break;
        }
    }
}
