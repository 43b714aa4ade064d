/*
 * Tests Dashboard, the screen shown after sign-in: its drawer header and admin item, the bottom
 * tabs and the bar's scroll behaviour, back handling, the store-update prompt and the drawer
 * actions. start builds Dashboard with the SHOW_HISTORY_FRAGMENT extra, idles, and clears the
 * queued starts, so later nextStarted calls see only what a test's own taps launch. Drawer items
 * are fired through the NavigationView menu with pick, and dialog text is read with dialogText.
 * Documents put in users and admins before start decide the header text and whether nav_admin is
 * visible.
 */
package com.lansalia.ghinternetdatabundles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.ui.HomeFragment;
import app.ui.InfoFragment;
import app.ui.ProfileFragment;
import app.ui.TransactionsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import playupdate.PlayUpdateStandIn;

public class DashboardJobsTest extends AppTestBase {

    /**
     * Values are strings only. An odd number of arguments throws ArrayIndexOutOfBoundsException at
     * the last key.
     */
    private static void put(String collection, String id, String... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        FirebaseFirestore.b().a(collection).d(id).b(m);
    }

    private static SharedPreferences cache() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserCache", Context.MODE_PRIVATE);
    }

    /**
     * clearNextStartedActivities drops any starts made during setup, so a test's first nextStarted
     * reflects its own action.
     */
    private static Dashboard start(boolean history) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Dashboard.class).putExtra("SHOW_HISTORY_FRAGMENT", history);
        Dashboard d = Robolectric.buildActivity(Dashboard.class, i).setup().get();
        idle();
        shadowOf(d).clearNextStartedActivities();
        return d;
    }

    /**
     * Idles first so a tab tap's fragment transaction has run before content_main is read.
     */
    private static Fragment content(Dashboard d) {
        idle();
        return d.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /**
     * performIdentifierAction runs the item's handler as a tap would, without opening the drawer.
     */
    private static void pick(Dashboard d, int id) {
        ((NavigationView) d.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Returns null when the latest dialog lacks that view. It expects a dialog to have been shown.
     */
    private static String dialogText(int id) {
        TextView v = ShadowDialog.getLatestDialog().findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    @Test // start: toolbar+toggle, header from users/<uid> over the cache, admins/<uid> shows nav_admin, home content, FCM token
    public void startInstallsToolbarProfileHeaderAdminItemAndToken() {
        String uid = signUp("ama@example.com", "secret1");
        // The cache holds older values. The users document overrides them, and its name is written
        // back to the cache.
        cache().edit().putString("name", "Cached").putString("email", "c@example.com").commit();
        put("users", uid, "name", "Ama", "email", "ama@example.com", "mobile", "0244");
        put("admins", uid, "role", "admin");
        Dashboard d = start(false);
        Toolbar toolbar = d.findViewById(R.id.toolbar);
        assertNotNull(d.getSupportActionBar());
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals("Ama", d.nameView.getText().toString());
        assertEquals("ama@example.com", d.emailView.getText().toString());
        assertEquals("Ama", cache().getString("name", null));
        // isLoaded is true once the header has been filled from the document.
        assertTrue(d.isLoaded);
        assertTrue(((NavigationView) d.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_admin).isVisible());
        assertTrue(content(d) instanceof HomeFragment);
        // idleUntil polls, idling every 20 ms, until a log line under tag 'FCM' starts with 'FCM
        // Token: ', and fails after 10 seconds.
        idleUntil(() -> ShadowLog.getLogsForTag("FCM").stream().anyMatch(l -> l.msg.startsWith("FCM Token: ")));
    }

    @Test // no profile document: cached header stays; half a cache is not shown; non-admin keeps nav_admin hidden
    public void headerKeepsCacheWithoutProfileAndNonAdminHasNoAdminItem() {
        signUp("kofi@example.com", "secret1");
        cache().edit().putString("name", "Kofi").putString("email", "kofi@example.com").commit();
        Dashboard d = start(false);
        assertEquals("Kofi", d.nameView.getText().toString());
        assertEquals("kofi@example.com", d.emailView.getText().toString());
        // With no users document, isLoaded stays false and the cached name and email remain in the
        // header.
        assertFalse(d.isLoaded);
        assertFalse(((NavigationView) d.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_admin).isVisible());
        // With email removed only the name is cached, and the header then does not show it.
        cache().edit().remove("email").commit();
        Dashboard half = start(false);
        assertNotEquals("Kofi", half.nameView.getText().toString());
    }

    @Test // SHOW_HISTORY_FRAGMENT shows TransactionsFragment over home; Back closes the drawer, pops, then leaves
    public void historyExtraShowsTransactionsAndBackClosesDrawerThenLeaves() {
        signUp("ama@example.com", "secret1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Dashboard.class).putExtra("SHOW_HISTORY_FRAGMENT", true);
        Dashboard d = Robolectric.buildActivity(Dashboard.class, i).setup().get();
        idle();
        assertTrue(d.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof TransactionsFragment);
        // The history extra puts TransactionsFragment on the back stack above home, one entry.
        assertEquals(1, d.getSupportFragmentManager().getBackStackEntryCount());
        DrawerLayout drawer = d.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, but Back closes it with one. Forty idles of 20 ms,
        // 800 ms in all, with computeScroll let the drawer settle.
        drawer.openDrawer(Gravity.START, false);
        d.onBackPressed();
        for (int k = 0; k < 40; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(d.isFinishing());
        // The second Back pops history with the activity left open, and the third finishes it.
        d.onBackPressed();
        idle();
        assertEquals(0, d.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(d.isFinishing());
        d.onBackPressed();
        idle();
        assertTrue(d.isFinishing());
    }

    @Test // store update starts the flow with request 123; canceled result toasts; no update, OK or other codes do nothing
    public void updateAvailableStartsFlowAndCanceledResultToasts() {
        signUp("ama@example.com", "secret1");
        PlayUpdateStandIn.setUpdateAvailable(7);
        Dashboard d = start(false);
        // When an update is offered, start launches the update flow through an IntentSender with
        // request code 123.
        ShadowActivity.IntentSenderRequest req = shadowOf(d).getLastIntentSenderRequest();
        assertEquals(123, req.requestCode);
        // A canceled result for request 123 toasts 'Update failed or canceled'.
        d.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update failed or canceled", ShadowToast.getTextOfLatestToast());
        PlayUpdateStandIn.clearUpdate();
        Dashboard none = start(false);
        assertNull(shadowOf(none).getLastIntentSenderRequest());
        ShadowToast.reset();
        // RESULT_OK for 123, or any result for another code such as 5, shows no toast.
        none.onActivityResult(123, Activity.RESULT_OK, null);
        none.onActivityResult(5, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test // bottom tabs swap content_main; BottomNavigationBehavior hides on scroll down, shows on scroll up
    public void bottomNavigationSwapsContentAndBehaviorHidesOnScroll() {
        signUp("ama@example.com", "secret1");
        Dashboard d = start(false);
        assertTrue(content(d) instanceof HomeFragment);
        // ids and kinds pair up by index. Each tap must put the matching fragment class in
        // content_main.
        int[] ids = {R.id.navigation_history, R.id.navigation_profile, R.id.navigation_info, R.id.navigation_home};
        Class<?>[] kinds = {TransactionsFragment.class, ProfileFragment.class, InfoFragment.class, HomeFragment.class};
        for (int k = 0; k < ids.length; k++) {
            d.findViewById(ids[k]).performClick();
            assertEquals(kinds[k], content(d).getClass());
        }
        BottomNavigationView bar = d.findViewById(R.id.nav_view_bottom);
        CoordinatorLayout parent = (CoordinatorLayout) bar.getParent();
        CoordinatorLayout.Behavior b = ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        // The behaviour must accept a vertical nested scroll before it reacts to scroll amounts.
        assertTrue(b.onStartNestedScroll(parent, bar, parent, parent, View.SCROLL_AXIS_VERTICAL, 0));
        // Scrolling down by 20 slides the bar out: after a second translationY equals its height.
        // Then -20 brings it back to 0.
        b.onNestedPreScroll(parent, bar, parent, 0, 20, new int[2], 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bar.getHeight() > 0);
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.01);
        b.onNestedPreScroll(parent, bar, parent, 0, -20, new int[2], 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, bar.getTranslationY(), 0.01);
    }

    @Test // drawer: announcements, share chooser, rate link, terms, about dialog
    public void drawerItemsOpenTheirScreens() {
        signUp("ama@example.com", "secret1");
        Dashboard d = start(false);
        pick(d, R.id.nav_announcement);
        assertEquals(AnnouncementActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        pick(d, R.id.nav_share);
        Intent chooser = nextStarted(d);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store details link for this package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + d.getPackageName()));
        pick(d, R.id.nav_app_rate);
        assertEquals("https://play.google.com/store/apps/details?id=" + d.getPackageName(), nextStarted(d).getDataString());
        pick(d, R.id.nav_terms);
        assertEquals(TermsAndPrivacyPolicy.class.getName(), nextStarted(d).getComponent().getClassName());
        pick(d, R.id.nav_about);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("About App", dialogText(androidx.appcompat.R.id.alertTitle));
        ViewGroup custom = about.findViewById(androidx.appcompat.R.id.custom);
        // The about dialog's custom view has a TextView first, starting with 'Version 1.0' and a
        // blank line.
        assertTrue(((TextView) custom.getChildAt(0)).getText().toString().startsWith("Version 1.0\n\n"));
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(about.isShowing());
    }

    @Test // drawer admin: not admin toasts; admin opens AdminDashboard; offline shows the no-connection dialog
    public void adminItemNeedsAdminAndNetwork() {
        String uid = signUp("ama@example.com", "secret1");
        Dashboard d = start(false);
        // Without admins/<uid> the item toasts 'You are not Admin!' and starts nothing.
        pick(d, R.id.nav_admin);
        assertEquals("You are not Admin!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(d));
        put("admins", uid, "role", "admin");
        // A new Dashboard is started after admins/<uid> is written, so its start-up sees the
        // document.
        Dashboard admin = start(false);
        pick(admin, R.id.nav_admin);
        assertEquals(AdminDashboard.class.getName(), nextStarted(admin).getComponent().getClassName());
        ConnectivityManager cm = (ConnectivityManager) admin.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline: the item starts nothing and shows the 'No Internet
        // Connection' dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        pick(admin, R.id.nav_admin);
        assertNull(nextStarted(admin));
        assertEquals("No Internet Connection", dialogText(androidx.appcompat.R.id.alertTitle));
    }

    @Test // drawer account: delete asks, NO keeps, YES deletes and leaves; a failed delete says why; sign out leaves
    public void deleteAccountAndLogout() {
        signUp("ama@example.com", "secret1");
        Dashboard d = start(false);
        pick(d, R.id.nav_delete_account);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete Account", dialogText(androidx.appcompat.R.id.alertTitle));
        // The negative button leaves the account in place.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(FirebaseAuth.getInstance().f);
        pick(d, R.id.nav_delete_account);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().f);
        // After confirming, the old credentials no longer sign in.
        assertFalse(FirebaseAuth.getInstance().signIn("ama@example.com", "secret1").isSuccessful());
        assertEquals("Account deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        assertTrue(d.isFinishing());

        signUp("kofi@example.com", "secret1");
        Dashboard k = start(false);
        // The account is deleted before the confirmation, so confirming fails with 'Failed to
        // delete account: ' and the screen stays open.
        FirebaseAuth.getInstance().deleteUser(FirebaseAuth.getInstance().f);
        pick(k, R.id.nav_delete_account);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to delete account: "));
        assertFalse(k.isFinishing());
        assertNull(nextStarted(k));
        // Sign out toasts, opens Login and finishes Dashboard.
        pick(k, R.id.nav_signout);
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(k).getComponent().getClassName());
        assertTrue(k.isFinishing());
    }
}
