/*
 * Receives query snapshot callbacks and loads them into one of two activities, chosen by mode. In
 * mode 0 it refreshes AnnouncementActivity's announcement list. In any other mode it refreshes
 * ExploreInternetDataActivity's bundle list, sorts it, and reports errors or an empty result in a
 * blocking dialog. Each snapshot entry is converted to the model class through its e method and
 * appended to the activity's list. The activity's adapter is then notified, so the list and
 * adapter fields must already exist before the first callback.
 */
package app.ui;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalia.ghinternetdatabundles.AnnouncementActivity;
import com.lansalia.ghinternetdatabundles.ExploreInternetDataActivity;
import com.lansalia.ghinternetdatabundles.models.AnnouncementModel;
import com.lansalia.ghinternetdatabundles.models.BundleModel;

import java.util.Collections;
import java.util.Iterator;

public final class FirestoreListener implements Q2.i_2 {
    public final int mode;
    /**
     * Cast to AnnouncementActivity in mode 0 and to ExploreInternetDataActivity otherwise, so the
     * mode passed to the constructor must match the activity type.
     */
    public final AppCompatActivity activity;

    public FirestoreListener(AppCompatActivity activityBase, int i) {
        this.mode = i;
        this.activity = activityBase;
    }

    @Override // Q2.i_2
    public final void a(Object value, Q2.p_2 error) {
        int mode = this.mode;
        Q2.y_2 snapshot = (Q2.y_2) value;
        switch (mode) {
            case 0:
                // In announcement mode an error is only logged, and the list already shown stays
                // as it was.
                if (error != null) {
                    Log.e("Firestore Error", error.getMessage());
                    return;
                } else if (snapshot != null) {
                    AnnouncementActivity announcementActivity = (AnnouncementActivity) this.activity;
                    // The list is cleared first so each snapshot replaces the previous contents
                    // instead of adding duplicates.
                    announcementActivity.announcementList.clear();
                    Iterator it2 = snapshot.iterator();
                    while (true) {
                        Q2.x_2 docIterator = (Q2.x_2) it2;
                        if (((Iterator) docIterator.b).hasNext()) {
                            AnnouncementModel announcementModel = (AnnouncementModel) ((Q2.h_2) docIterator.next()).e(AnnouncementModel.class);
                            announcementActivity.announcementList.add(announcementModel);
                        } else {
                            // A full data-set change is signalled because the whole list was
                            // rebuilt, not edited item by item.
                            announcementActivity.adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                ExploreInternetDataActivity exploreInternetDataActivity = (ExploreInternetDataActivity) this.activity;
                MaterialAlertDialogBuilder alertDialogBuilder;
                // On error the bundle list is left as it was, and only the dialog is shown.
                if (error != null) {
                    alertDialogBuilder = new MaterialAlertDialogBuilder(exploreInternetDataActivity);
                    alertDialogBuilder.setTitle("Error");
                    alertDialogBuilder.setMessage("Error fetching data from Firestore");
                    // The OK button gets an ExitDialogClickListener tagged 0 for the error case.
                    // The empty case below uses tag 1.
                    alertDialogBuilder.setPositiveButton("OK", new ExitDialogClickListener(this, 0));
                    alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                } else {
                    // When the error is null the snapshot is assumed to be non-null, because it is
                    // dereferenced here without a check.
                    exploreInternetDataActivity.bundleList.clear();
                    // An empty result adds nothing and shows the "No Data" dialog instead of an
                    // empty list.
                    if (!snapshot.b.b.a.isEmpty()) {
                        Iterator it3 = snapshot.iterator();
                        while (true) {
                            Q2.x_2 docIterator2 = (Q2.x_2) it3;
                            if (!((Iterator) docIterator2.b).hasNext()) {
                                // Sorting runs after every entry is added and before the notify,
                                // so the adapter draws the final order once.
                                Collections.sort(exploreInternetDataActivity.bundleList, new A.j_2(6));
                                exploreInternetDataActivity.adapter.notifyDataSetChanged();
                                // A successful load returns here, so no dialog is shown.
                                return;
                            }
                            BundleModel bundleModel = (BundleModel) ((Q2.w_2) docIterator2.next()).e(BundleModel.class);
                            exploreInternetDataActivity.bundleList.add(bundleModel);
                        }
                    } else {
                        alertDialogBuilder = new MaterialAlertDialogBuilder(exploreInternetDataActivity);
                        alertDialogBuilder.setTitle("No Data");
                        // The message names the bundleType value currently stored on the activity.
                        alertDialogBuilder.setMessage(exploreInternetDataActivity.bundleType + " data bundle not available now.");
                        alertDialogBuilder.setPositiveButton("OK", new ExitDialogClickListener(this, 1));
                        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
                    }
                }
                // Both dialog paths reach this point. They cannot be cancelled, so the user must
                // press OK and run its listener.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.show();
                return;
        }
    }
}
