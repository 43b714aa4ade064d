/*
 * Drives the account screens under Robolectric: Dashboard's History, Profile and Info tabs, the
 * announcement, admin and contact screens, the messaging service and the template fragments. Tests
 * that need a user sign up through AppTestBase first. They put documents in place with seed, open
 * a screen, and idle the paused main looper so pending callbacks and fragment transactions run.
 * Then they lay out and read the views. Each recycler row is compared as the single string built
 * by texts, so the order and visibility of every TextView in a row layout affect the assertions.
 */
package com.lansalia.ghinternetdatabundles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.InfoFragment;
import app.ui.ProfileFragment;
import app.ui.TransactionsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AccountScreensJobsTest extends AppTestBase {

    /**
     * Reads the varargs as key, value, key, value. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key, and a non-String key throws
     * ClassCastException. A repeated key keeps its later value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Builds the field map from the pairs and passes it down the FirebaseFirestore chain for
     * collection coll and document id. Tests call it before opening a screen, or after it and then
     * idle to check live updates.
     */
    private static void seed(String coll, String id, Object... kv) {
        FirebaseFirestore.b().a(coll).d(id).b(map(kv));
    }

    private static Map<String, Object> doc(String coll, String id) {
        // Calls getResult() at once without idling and returns its data map. For an absent
        // document the profile test expects null here.
        return FirebaseFirestore.b().a(coll).d(id).a().getResult().data;
    }

    /**
     * Walks the tree depth first and appends the text of each visible TextView with a trailing
     * '|', so two views reading 'A' and 'B' give 'A|B|'. Hidden TextViews are skipped, but the
     * children of a hidden group are still visited.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * A RecyclerView creates its child rows only during layout, so it is measured and laid out in
     * an exact 1080 by 4000 box. The tall height leaves room for every row of these short lists,
     * so getChildCount equals the row count. It returns the same view so a call can be chained.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Selects the bottom item, then idles so pending main-looper work, such as a committed
     * transaction, runs before content_main is looked up.
     */
    private static Fragment tab(Dashboard d, int item) {
        ((BottomNavigationView) d.findViewById(R.id.nav_view_bottom)).setSelectedItemId(item);
        idle();
        return d.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The idle after it lets
     * callbacks queued during start-up finish.
     */
    private static Dashboard dashboard() {
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        return d;
    }

    /**
     * The 'UserCache' preferences where the profile keeps name, email and mobile. Tests read them
     * to check what the screen stored.
     */
    private static SharedPreferences cache() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserCache", Context.MODE_PRIVATE);
    }

    /**
     * Uses the default locale, so the expected text matches dates formatted on screen whatever
     * locale the test runs in.
     */
    private static String date(String pattern, Date d) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(d);
    }

    // History tab lists the user's transactions by dateTime with every field.
    @Test
    public void transactionsListsUsersPaymentsByDate() {
        // signUp leaves ama signed in, so only transactions with her email should be listed.
        signUp("ama@x.com", "secret12");
        // Since 1_700_000_000_000 ms is later than 1_600_000_000_000 ms, early must be listed
        // first even though its document is seeded second.
        Date late = new Date(1_700_000_000_000L);
        Date early = new Date(1_600_000_000_000L);
        seed("transactions", "a", "paymentID", "P-2", "email", "ama@x.com", "recipientNumber", "0241111111",
                "dataSize", "5GB", "amount", 25.5, "paymentMethod", "momo", "payment", "success", "dateTime", late);
        // Document b holds its dateTime wrapped in y2.p_2, while a holds a plain Date. The
        // expected rows show both formatted the same way.
        seed("transactions", "b", "paymentID", "P-1", "email", "ama@x.com", "recipientNumber", "0242222222",
                "dataSize", "1GB", "amount", 5.0, "paymentMethod", "card", "payment", "success",
                "dateTime", new y2.p_2(early));
        // Document c has another user's email and no other fields, and the count of 2 checks that
        // it is left out.
        seed("transactions", "c", "paymentID", "P-X", "email", "kofi@x.com", "dateTime", early);
        TransactionsFragment f = (TransactionsFragment) tab(dashboard(), R.id.navigation_history);
        RecyclerView rv = laidOut(f.getView().findViewById(R.id.recycleTransactions));
        // Rows are in ascending date order: P-1 (early) at index 0, P-2 (late) at index 1.
        assertEquals(2, rv.getChildCount());
        // Amounts print as the double's default text, 5.0 as '5.0' and 25.5 as '25.5'. The date
        // uses the pattern 'MMM dd, yyyy hh:mm aa'.
        assertEquals("Payment ID: P-1|Email: ama@x.com|Recipient Number: 0242222222|Data Size: 1GB|Amount: 5.0|"
                + "Payment Method: card|Date: " + date("MMM dd, yyyy hh:mm aa", early) + "|Payment: success|",
                texts(rv.getChildAt(0)));
        assertEquals("Payment ID: P-2|Email: ama@x.com|Recipient Number: 0241111111|Data Size: 5GB|Amount: 25.5|"
                + "Payment Method: momo|Date: " + date("MMM dd, yyyy hh:mm aa", late) + "|Payment: success|",
                texts(rv.getChildAt(1)));
        assertEquals(View.GONE, f.emptyText.getVisibility());
    }

    // Empty history shows emptyText; a new payment arrives live and hides it; missing date shows N/A.
    @Test
    public void transactionsEmptyStateAndLiveUpdate() {
        signUp("yaw@x.com", "secret12");
        // Only another user's transaction exists, so the list opens empty and emptyText shows.
        seed("transactions", "c", "paymentID", "P-X", "email", "kofi@x.com", "dateTime", new Date());
        TransactionsFragment f = (TransactionsFragment) tab(dashboard(), R.id.navigation_history);
        RecyclerView rv = laidOut(f.getView().findViewById(R.id.recycleTransactions));
        assertEquals(0, rv.getChildCount());
        assertEquals(View.VISIBLE, f.emptyText.getVisibility());
        // Seeding after the fragment is open, then idling and laying out again, checks that the
        // list follows changes and not just a first read.
        seed("transactions", "d", "paymentID", "P-9", "email", "yaw@x.com", "dateTime", new Date());
        idle();
        laidOut(rv);
        assertEquals(1, rv.getChildCount());
        assertTrue(texts(rv.getChildAt(0)).startsWith("Payment ID: P-9|"));
        // A document whose dateTime is null must still produce a row, reading 'Date: N/A'.
        seed("transactions", "e", "paymentID", "P-10", "email", "yaw@x.com", "dateTime", null);
        idle();
        assertEquals(2, laidOut(rv).getChildCount());
        // P-10, with no date, is at index 0 ahead of P-9, so a null dateTime sorts before a real
        // one.
        assertTrue(texts(rv.getChildAt(0)).contains("P-10|") && texts(rv.getChildAt(0)).contains("|Date: N/A|"));
        assertEquals(View.GONE, f.emptyText.getVisibility());
    }

    // Profile tab shows users/<uid>; the photo shows and copies uid; editing the name writes users/<uid>.
    @Test
    public void profileShowsCopiesAndEditsName() {
        // The returned uid names the profile document and must appear in uidView.
        String uid = signUp("efua@x.com", "secret12");
        seed("users", uid, "name", "Efua", "email", "efua@x.com", "mobile", "0201234567");
        ProfileFragment f = (ProfileFragment) tab(dashboard(), R.id.navigation_profile);
        assertEquals("Efua|efua@x.com|0201234567|" + uid, f.nameView.getText() + "|" + f.emailView.getText() + "|"
                + f.mobileView.getText() + "|" + f.uidView.getText());
        // Loading the profile also stores mobile in UserCache.
        assertEquals("0201234567", cache().getString("mobile", null));
        // The document has no photo field, and the launcher round icon is what photoView shows.
        assertEquals(R.mipmap.ic_launcher_round, shadowOf(f.photoView.getDrawable()).getCreatedFromResId());
        // Tapping the photo puts the uid on the clipboard and shows a toast.
        f.photoView.performClick();
        ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(uid, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("User ID copied to clipboard", ShadowToast.getTextOfLatestToast());
        f.getView().findViewById(R.id.btnEditName).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's set view is the EditText, prefilled with the current name.
        EditText input = (EditText) shadowOf(dialog).getView();
        assertEquals("Efua", input.getText().toString());
        // The surrounding spaces check trimming: 'Efua Mensah' is what gets saved, shown and
        // cached.
        input.setText(" Efua Mensah ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Efua Mensah", doc("users", uid).get("name"));
        // mobile is still there after the edit, so the name change updates that one field and
        // keeps the rest of users/<uid>.
        assertEquals("0201234567", doc("users", uid).get("mobile"));
        assertEquals("Efua Mensah", f.nameView.getText().toString());
        assertEquals("Efua Mensah", cache().getString("name", null));
        assertEquals("name updated", ShadowToast.getTextOfLatestToast());
    }

    // Without users/<uid> the cached profile shows, and a mobile edit fails (NOT_FOUND) leaving it as is.
    @Test
    public void profileFromCacheAndFailedUpdate() {
        // No users/<uid> document is seeded, so the screen has only the cache written next to
        // show.
        String uid = signUp("kwame@x.com", "secret12");
        // commit() writes at once, so the values are in place before Dashboard opens.
        cache().edit().putString("name", "Kwame").putString("email", "kwame@x.com").putString("mobile", "0551111111").commit();
        ProfileFragment f = (ProfileFragment) tab(dashboard(), R.id.navigation_profile);
        assertEquals("Kwame|kwame@x.com|0551111111|" + uid, f.nameView.getText() + "|" + f.emailView.getText() + "|"
                + f.mobileView.getText() + "|" + f.uidView.getText());
        f.getView().findViewById(R.id.btnEditMobile).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("0559999999");
        // Clears earlier toasts so the null check at the end sees only what this save produces.
        ShadowToast.reset();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The failed update leaves no document behind, and the view, the cache and the toast list
        // stay unchanged.
        assertNull(doc("users", uid));
        assertEquals("0551111111", f.mobileView.getText().toString());
        assertEquals("0551111111", cache().getString("mobile", null));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // Announcements by timestamp with author and date/time; back finishes.
    @Test
    public void announcementsListedAndBackFinishes() {
        // The same two instants as in the history test: early is seeded second but must be listed
        // first.
        Date late = new Date(1_700_000_000_000L);
        Date early = new Date(1_600_000_000_000L);
        seed("announcements", "a", "title", "Promo", "content", "Cheap data", "author", "Admin", "timestamp", late);
        seed("announcements", "b", "title", "Welcome", "content", "Hello all", "author", "Ops", "timestamp", early);
        AnnouncementActivity a = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        idle();
        RecyclerView rv = laidOut(a.findViewById(R.id.AnnouncementRecyclerView));
        assertEquals(2, rv.getChildCount());
        // A row reads title, content, 'By: ' and author, then the date and a 12-hour time joined
        // by ' at '.
        assertEquals("Welcome|Hello all|By: Ops|" + date("yyyy-MM-dd", early) + " at " + date("h:mm a", early) + "|",
                texts(rv.getChildAt(0)));
        assertTrue(texts(rv.getChildAt(1)).startsWith("Promo|Cheap data|By: Admin|" + date("yyyy-MM-dd", late)));
        // The back button finishes the activity.
        a.findViewById(R.id.back_button).performClick();
        assertTrue(a.isFinishing());
    }

    // Info tab, AdminDashboard and ContactUs show their layouts; ContactUs pads mainLayout by the insets.
    @Test
    public void infoAdminAndContactScreens() {
        signUp("abena@x.com", "secret12");
        Fragment info = tab(dashboard(), R.id.navigation_info);
        assertTrue(info instanceof InfoFragment);
        // The Info fragment's first visible text is its 'Info' heading.
        assertTrue(texts(info.getView()).startsWith("Info|"));
        AdminDashboard admin = Robolectric.buildActivity(AdminDashboard.class).setup().get();
        // android.R.id.content is the activity's root container, so the whole layout is searched
        // for the heading.
        assertTrue(texts(admin.findViewById(android.R.id.content)).contains("Admin Dashboard|"));
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        View main = contact.findViewById(R.id.mainLayout);
        assertTrue(texts(main).contains("Contact Us|"));
        // Insets of 11, 22, 33 and 44 must come back as mainLayout's left, top, right and bottom
        // padding, in that order.
        main.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(11, 22, 33, 44)).build());
        assertEquals("11,22,33,44", main.getPaddingLeft() + "," + main.getPaddingTop() + ","
                + main.getPaddingRight() + "," + main.getPaddingBottom());
    }

    // A notification message posts on fcm_default_channel opening Dashboard; data-only posts nothing.
    @Test
    public void messagingPostsNotificationOnlyForNotificationPayload() {
        // Only create() is run. The test then calls the service's methods directly instead of
        // sending it commands.
        MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager nm = s.getSystemService(NotificationManager.class);
        // This bundle has a sender and a custom key but no gcm.notification keys, and after s.c
        // the test expects no notification.
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("promo", "yes");
        s.c(new k3.p_2(data));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        // The copy keeps the data keys and adds a title and body under the gcm.notification
        // prefix, which should yield one notification.
        Bundle b = new Bundle(data);
        b.putString("gcm.notification.title", "New bundles");
        b.putString("gcm.notification.body", "MTN 10GB now");
        s.c(new k3.p_2(b));
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("fcm_default_channel", n.getChannelId());
        assertEquals("New bundles", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("MTN 10GB now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent held by the content PendingIntent, which must open
        // Dashboard.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Dashboard.class.getName(), open.getComponent().getClassName());
        // Nothing is asserted after s.d. The test needs it only to return without throwing.
        s.d("token-1");
    }

    // Template fragments bind their views and their buttons swap the container's fragment.
    @Test
    public void templateFragmentsNavigate() {
        // TermsAndPrivacyPolicy serves only as a host activity that supplies a FragmentManager.
        TermsAndPrivacyPolicy host = Robolectric.buildActivity(TermsAndPrivacyPolicy.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        FirstFragment first = new FirstFragment();
        // commitNow runs the transaction at once, so first.binding is set by the next line.
        fm.beginTransaction().replace(android.R.id.content, first).commitNow();
        assertEquals(R.id.button_first, first.binding.button.getId());
        first.binding.button.performClick();
        idle();
        Second2Fragment second = (Second2Fragment) fm.findFragmentById(android.R.id.content);
        // Once replaced, first no longer holds a binding.
        assertNull(first.binding);
        assertEquals(R.id.button_second, second.binding.button.getId());
        assertEquals("Previous", second.binding.button.getText().toString());
        second.binding.button.performClick();
        idle();
        First2Fragment first2 = (First2Fragment) fm.findFragmentById(android.R.id.content);
        assertEquals(R.id.button_first, first2.binding.button.getId());
        first2.binding.button.performClick();
        idle();
        Fragment last = fm.findFragmentById(android.R.id.content);
        // First2Fragment's button leads to a new Second2Fragment, not the earlier one, and the
        // First2Fragment is removed.
        assertTrue(last instanceof Second2Fragment);
        assertNotEquals(second, last);
        assertFalse(first2.isAdded());
    }
}
