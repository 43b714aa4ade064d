package f;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.AuthorizedRequest;
import app.ui.PaymentVerifyCallback;
import app.ui.TransactionsFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.RegisterActivity;
import com.lansalia.ghinternetdatabundles.ReviewYourOrderActivity;

/**
 * The app's lambdas gathered under one class, picked by case:
 * 10 = Dashboard's bottom navigation; 11 = RegisterActivity's Google sign-up result;
 * 12 = ReviewYourOrderActivity's payment verification, started by f(reference).
 */
public final class M_2 implements BottomNavigationView.OnNavigationItemSelectedListener, OnCompleteListener {
    public final int a;
    public final Object b;

    /**
     * The owner comes first and the kind second, though field a holds the kind and field b the
     * owner.
     */
    public M_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    // Case 10: show the fragment of the picked tab in the dashboard's content area.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Dashboard dashboard = (Dashboard) b;
        int id = item.getItemId();
        Fragment fragment = null;
        if (id == R.id.navigation_home) {
            // Home, profile and info reuse fragments kept by the dashboard. History is built anew,
            // so its query starts again.
            fragment = dashboard.navRouter;
        } else if (id == R.id.navigation_history) {
            fragment = new TransactionsFragment();
        } else if (id == R.id.navigation_profile) {
            fragment = dashboard.drawerState;
        } else if (id == R.id.navigation_info) {
            fragment = dashboard.navState;
        }
        // An unknown item changes nothing but still returns true, so it shows as selected.
        if (fragment != null) {
            // There is no back stack entry, so Back leaves the dashboard instead of stepping
            // through the tabs.
            dashboard.getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment).commit();
        }
        return true;
    }

    // Case 11: after Google sign-up, make sure the profile exists, then go to the dashboard.
    @Override
    public void onComplete(Task task) {
        RegisterActivity activity = (RegisterActivity) b;
        if (task.isSuccessful()) {
            E2.l_2 firebaseUser = activity.auth.f;
            // With no user here nothing follows: no profile check and no move to the dashboard.
            if (firebaseUser != null) {
                FirebaseFirestore.b().a("users").d(((F2.d_2) firebaseUser).b.a).a()
                        .addOnCompleteListener(new b1.d_2(activity, firebaseUser, 15));
            }
        } else {
            Toast.makeText(activity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
        }
    }

    // Case 12: ask Paystack whether the payment with this reference went through.
    public void f(String reference) {
        ReviewYourOrderActivity activity = (ReviewYourOrderActivity) b;
        // Both the answer and an error go to a PaymentVerifyCallback on this object.
        AuthorizedRequest request = new AuthorizedRequest(this, "https://api.paystack.co/transaction/verify/" + reference,
                new PaymentVerifyCallback(this), new PaymentVerifyCallback(this), 1);
        p3.u_2.L(activity).a(request);
    }
}
