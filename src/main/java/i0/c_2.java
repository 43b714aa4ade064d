package i0;

import android.content.Intent;
import android.widget.Toast;

import app.ui.AuthorizedRequest;
import app.ui.PaymentVerificationCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.LoginActivity;
import com.lansalia.ghinternetdatabundles.MTNAfaActivity;

/**
 * The app's lambdas of cases 7 and 9: 7 = the result of deleting the account from the dashboard's
 * drawer; 9 = MTNAfaActivity's payment verification, started by s(reference).
 */
public final class c_2 implements OnCompleteListener {
    public final Object b;
    public final int a;

    public c_2(Object owner, int kind) {
        this.b = owner;
        this.a = kind;
    }

    // Case 7: on success leave for the login screen; otherwise say why (e.g. a fresh login is needed).
    @Override
    public void onComplete(Task task) {
        // The owner must be a Dashboard here.
        Dashboard dashboard = (Dashboard) b;
        if (task.isSuccessful()) {
            Toast.makeText(dashboard, "Account deleted successfully", Toast.LENGTH_SHORT).show();
            dashboard.startActivity(new Intent(dashboard, LoginActivity.class));
            // finish() keeps the deleted account's dashboard out of the back stack.
            dashboard.finish();
        } else {
            // The exception's message is shown as is, for long enough to be read.
            Toast.makeText(dashboard, "Failed to delete account: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Case 9: ask Paystack whether the MTN AFA payment with this reference went through.
    public void s(String reference) {
        MTNAfaActivity activity = (MTNAfaActivity) b;
        // This mirrors M_2.f, but PaymentVerificationCallback takes both the answer and an error,
        // and 0 is passed as the last argument.
        AuthorizedRequest request = new AuthorizedRequest(this, "https://api.paystack.co/transaction/verify/" + reference,
                new PaymentVerificationCallback(this), new PaymentVerificationCallback(this), 0);
        p3.u_2.L(activity).a(request);
    }
}
