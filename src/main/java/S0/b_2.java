package S0;

import android.widget.Toast;

import app.ui.ProfileFragment;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lansalia.ghinternetdatabundles.models.UserModel;

import org.json.JSONObject;

/**
 * The app's lambda of case 9: a profile field ("name" or "mobile") was saved. The profile screen
 * shows the new value, caches the profile again and says so.
 */
public final class b_2 implements OnSuccessListener, Response.Listener<JSONObject> {
    public final ProfileFragment a;
    public final String b;
    public final String c;
    public final int d;

    public b_2(ProfileFragment fragment, String fieldName, String value, int kind) {
        this.a = fragment;
        this.b = fieldName;
        this.c = value;
        this.d = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ProfileFragment fragment = this.a;
        // Only name and mobile have a view to update. Any other field name still caches and shows
        // the message.
        if (b.equals("name")) {
            fragment.nameView.setText(c);
        } else if (b.equals("mobile")) {
            fragment.mobileView.setText(c);
        }
        // The cache is rebuilt from the views, which now hold the new value, so it matches the
        // screen.
        fragment.cacheUser(new UserModel(fragment.nameView.getText().toString(),
                fragment.emailView.getText().toString(), fragment.mobileView.getText().toString()));
        // For example, the field "mobile" shows "mobile updated".
        Toast.makeText(fragment.requireContext(), b + " updated", Toast.LENGTH_SHORT).show();
    }

    // The type also names the response listener of the Paystack requests' GET constructors, which
    // nothing calls; no case answers a Volley response.
    @Override
    public void onResponse(JSONObject response) {
    }
}
