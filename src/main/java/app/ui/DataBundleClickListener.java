/*
 * Routes taps on the internet data screen. Kind 0 closes the screen. The other kinds open
 * ExploreInternetDataActivity with a lowercase bundleType key and a display toolbarTitle for the
 * chosen network. These two extras are all this class passes on, so adding a network means adding
 * a case that sets both.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.lansalia.ghinternetdatabundles.ExploreInternetDataActivity;
import com.lansalia.ghinternetdatabundles.InternetDataActivity;

public final class DataBundleClickListener implements View.OnClickListener {
    public final InternetDataActivity activity;
    public final int kind;

    public DataBundleClickListener(InternetDataActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is back, 1 is mtn and 2 is telecel; any other value falls to the at bundle.
        switch (kind) {
            case 0:
                // finish starts nothing new and returns to whichever screen launched this one.
                this.activity.finish();
                break;
            case 1:
                Intent dataBundlePage = new Intent(this.activity, ExploreInternetDataActivity.class);
                // The key and the title are separate extras, so changing the visible title leaves
                // the bundleType key unchanged.
                dataBundlePage.putExtra("bundleType", "mtn");
                dataBundlePage.putExtra("toolbarTitle", "MTN Data Bundle");
                this.activity.startActivity(dataBundlePage);
                break;
            case 2:
                Intent dataBundlePage2 = new Intent(this.activity, ExploreInternetDataActivity.class);
                dataBundlePage2.putExtra("bundleType", "telecel");
                dataBundlePage2.putExtra("toolbarTitle", "Telecel Data Bundle");
                this.activity.startActivity(dataBundlePage2);
                break;
            default:
                Intent dataBundlePage3 = new Intent(this.activity, ExploreInternetDataActivity.class);
                dataBundlePage3.putExtra("bundleType", "at");
                dataBundlePage3.putExtra("toolbarTitle", "AT Data Bundle");
                this.activity.startActivity(dataBundlePage3);
                break;
        }
    }
}
