/*
 * Robolectric tests for the home dashboard, the network picker, the bundle list and its buy
 * dialog. Private helpers build each screen. dashboard signs a user up, adds an optional profile
 * and launches Dashboard. bundle adds a bundles record. explore starts ExploreInternetDataActivity
 * with the bundleType and toolbarTitle extras. Tests drive views by clicks and check the intents
 * started, the dialogs shown and the resource each drawable was built from. Seeding must happen
 * before launch or explore, because the assertions made right after setup expect the seeded
 * records to be on screen.
 */
package com.lansalia.ghinternetdatabundles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class HomeAndBundlesJobsTest extends AppTestBase {

    /**
     * Signs up a fixed account and writes its profile only when name is non-null, so a null name
     * leaves the screen no profile record to find.
     */
    private static Dashboard dashboard(String name) {
        String uid = signUp("ama@x.com", "secret1");
        if (name != null) {
            profile(uid, name);
        }
        return launch();
    }

    /**
     * Writes the given name with a fixed email and mobile for uid. greetingFromCacheThenProfile
     * later expects that mobile to appear in the UserCache preferences.
     */
    private static void profile(String uid, String name) {
        FirebaseFirestore.b().a("users").d(uid)
                .b(new HashMap<>(Map.of("name", name, "email", "ama@x.com", "mobile", "0241112222")));
    }

    private static Dashboard launch() {
        // setup() runs create, start and resume, so the dashboard is showing before idle() lets
        // queued work finish.
        Dashboard d = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        // Drops intents queued while launching, so later checks see only what the test's own
        // clicks start.
        shadowOf(d).clearNextStartedActivities();
        return d;
    }

    /**
     * Size, price and type are stored as strings. exploreListsMatchingBundlesByPrice needs the
     * list to sort by numeric value, so "10" comes after "8.5" even though it sorts first as text.
     */
    private static void bundle(String id, String size, String price, String type) {
        Map<String, Object> m = new HashMap<>();
        m.put("dataSize", size);
        m.put("price", price);
        m.put("type", type);
        FirebaseFirestore.b().a("bundles").d(id).b(m);
    }

    /**
     * With a null type no extras are set at all, which is the case exploreMissingTypeOrNoBundles
     * uses. Otherwise the title is "T " plus the type, so the test can tell the title came from
     * the extra.
     */
    private static ExploreInternetDataActivity explore(String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExploreInternetDataActivity.class);
        if (type != null) {
            i.putExtra("bundleType", type).putExtra("toolbarTitle", "T " + type);
        }
        ExploreInternetDataActivity a = Robolectric.buildActivity(ExploreInternetDataActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static View row(ExploreInternetDataActivity a, int pos) {
        RecyclerView rv = a.recyclerView;
        // A RecyclerView attaches no children until it is laid out, so it gets a fixed 480 by 1600
        // px layout before a row is read. pos indexes the attached children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.getChildAt(pos);
    }

    private static int res(Drawable d) {
        // Returns the drawable resource id that Robolectric recorded when the drawable was
        // created, so images are compared by resource rather than by pixels.
        return shadowOf(d).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Checks each tab's custom view: only the tab at selected may have the selectslide background,
     * and every other tab has unselectslide. The message names the failing tab index.
     */
    private static void assertSliders(TabLayout tabs, int selected) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View slider = tabs.getTabAt(i).getCustomView().findViewById(R.id.sliderBackground);
            assertEquals("tab " + i, i == selected ? R.drawable.selectslide : R.drawable.unselectslide,
                    res(slider.getBackground()));
        }
    }

    @Test // Home banner: four icons, four custom tabs, slider marks, 9 s rotation moves page and tab
    public void homeBannerTabsAndRotation() {
        Dashboard d = dashboard("Ama");
        ViewPager2 pager = d.findViewById(R.id.viewPager);
        TabLayout tabs = d.findViewById(R.id.tabLayout);
        assertEquals(4, pager.getAdapter().getItemCount());
        // ViewPager2 keeps its pages in an inner RecyclerView, so the first child of its first
        // child is the page at position 0.
        View page = ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.cheap2, res(((ImageView) page.findViewById(R.id.imageView)).getDrawable()));
        assertEquals(4, tabs.getTabCount());
        assertSliders(tabs, 0);
        assertEquals(0, pager.getCurrentItem());
        // Waits on the looper until the banner's timer moves to page 1. The selected tab and the
        // slider marks must then follow the page.
        idleUntil(() -> pager.getCurrentItem() == 1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertSliders(tabs, 1);
        // Selecting a tab directly must also move the pager, so the link works in both directions.
        tabs.getTabAt(3).select();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertSliders(tabs, 3);
    }

    @Test // Greeting: cached name kept when no profile doc; fetched profile replaces it and refreshes the cache
    public void greetingFromCacheThenProfile() {
        String uid = signUp("ama@x.com", "secret1");
        // commit() writes the cache synchronously before launch. At this point no profile exists
        // for uid, so the cached name is all the greeting can use.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserCache", Context.MODE_PRIVATE).edit()
                .putString("name", "Kofi").putString("email", "k@x.com").commit();
        assertEquals("Hello, Kofi!", text(launch(), R.id.greeting));
        // Once a profile exists, a fresh launch must show its name instead of the cached one and
        // copy its mobile into UserCache.
        profile(uid, "Ama");
        Dashboard d = launch();
        assertEquals("Hello, Ama!", text(d, R.id.greeting));
        assertEquals("0241112222", d.getSharedPreferences("UserCache", Context.MODE_PRIVATE).getString("mobile", null));
    }

    @Test // Home menu: data and AFA entries open their screens; contact dialog buttons open links, dialer, cancel
    public void homeMenuAndContactDialog() {
        Dashboard d = dashboard("Ama");
        assertEquals("Internet Data", text(d.findViewById(R.id.btnInternetData), R.id.txtTitle));
        d.findViewById(R.id.btnInternetData).performClick();
        assertEquals(InternetDataActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        d.findViewById(R.id.btnMTNAfa).performClick();
        assertEquals(MTNAfaActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        d.findViewById(R.id.btnContactUs).performClick();
        idle();
        // The contact dialog is taken as the latest dialog shown, and each of its buttons is
        // checked through the intent it starts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnFacebook).performClick();
        Intent fb = nextStarted(d);
        assertEquals(Intent.ACTION_VIEW, fb.getAction());
        assertEquals("https://www.facebook.com/ghinternetdatabundles", fb.getDataString());
        dialog.findViewById(R.id.btnEmail).performClick();
        assertEquals("mailto:support@ghinternetdatabundles.example", nextStarted(d).getDataString());
        dialog.findViewById(R.id.btnWhatsapp).performClick();
        Intent dial = nextStarted(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0240000000", dial.getDataString());
        dialog.findViewById(R.id.btnCancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test // Internet data: each card opens the bundle list for its network with its title; back finishes
    public void internetDataCards() {
        InternetDataActivity a = Robolectric.buildActivity(InternetDataActivity.class).setup().get();
        // The third card is looked up by a raw resource id. cards and want are paired by index, so
        // their orders must match.
        int[] cards = {R.id.card_mtn_bundle, R.id.card_telecel_bundle, 2131296339};
        String[][] want = {{"mtn", "MTN Data Bundle"}, {"telecel", "Telecel Data Bundle"}, {"at", "AT Data Bundle"}};
        for (int i = 0; i < 3; i++) {
            a.findViewById(cards[i]).performClick();
            Intent next = nextStarted(a);
            assertEquals(ExploreInternetDataActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(want[i][0], next.getStringExtra("bundleType"));
            assertEquals(want[i][1], next.getStringExtra("toolbarTitle"));
        }
        a.findViewById(R.id.back_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test // Explore: only the chosen network's bundles, cheapest first by number, with price text and logo
    public void exploreListsMatchingBundlesByPrice() {
        // Three mtn records priced 10, 6 and 8.5 plus one telecel record. Only the three mtn rows
        // may appear, in the order 6, 8.5, 10.
        bundle("b1", "5GB", "10", "mtn");
        bundle("b2", "1GB", "6", "mtn");
        bundle("b3", "2GB", "1", "telecel");
        bundle("b4", "3GB", "8.5", "mtn");
        ExploreInternetDataActivity a = explore("mtn");
        assertEquals("T mtn", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(3, a.adapter.getItemCount());
        // Price text is the cedi sign, a space and the stored string unchanged, so 8.5 stays 8.5
        // and 6 gets no decimals.
        String[][] want = {{"1GB", "GH\u20b5 6"}, {"3GB", "GH\u20b5 8.5"}, {"5GB", "GH\u20b5 10"}};
        for (int i = 0; i < 3; i++) {
            View r = row(a, i);
            assertEquals(want[i][0], text(r, R.id.dataSize));
            assertEquals(want[i][1], text(r, R.id.price));
            assertEquals(R.drawable.mtnlogo, res(((ImageView) r.findViewById(R.id.networkLogo)).getDrawable()));
        }
        // A second screen on the same data checks the filter from the other side and confirms that
        // the logo follows the type.
        ExploreInternetDataActivity t = explore("telecel");
        assertEquals(1, t.adapter.getItemCount());
        assertEquals(R.drawable.telecel, res(((ImageView) row(t, 0).findViewById(R.id.networkLogo)).getDrawable()));
    }

    @Test // Explore error paths: no bundle type and no matching bundles show dialogs whose button closes the screen
    public void exploreMissingTypeOrNoBundles() {
        // Without extras the error alert shows and no adapter is ever created.
        ExploreInternetDataActivity a = explore(null);
        androidx.appcompat.app.AlertDialog err = latestAlert();
        assertEquals("No bundle type provided!", text(err.getWindow().getDecorView(), android.R.id.message));
        assertNull(a.adapter);
        // The alert's positive button must both dismiss the alert and finish the screen.
        err.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertFalse(err.isShowing());
        // A record exists but only for mtn, so asking for at takes the empty-result path. Its
        // message starts with the raw type.
        bundle("b1", "1GB", "6", "mtn");
        ExploreInternetDataActivity at = explore("at");
        androidx.appcompat.app.AlertDialog none = latestAlert();
        assertEquals("at data bundle not available now.", text(none.getWindow().getDecorView(), android.R.id.message));
        none.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(at.isFinishing());
    }

    /**
     * Casts the latest dialog to the AppCompat AlertDialog; the cast throws if the latest dialog
     * is of another type.
     */
    private static androidx.appcompat.app.AlertDialog latestAlert() {
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test // Buy: phone dialog shows the bundle; cancel closes; bad numbers refused; a good one opens the review
    public void buyPhoneDialog() {
        bundle("b1", "2GB", "12", "at");
        ExploreInternetDataActivity a = explore("at");
        // The buy dialog repeats the row's size and price and shows the logo for type at.
        row(a, 0).findViewById(R.id.buyButton).performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        assertEquals("2GB", text(phone.getWindow().getDecorView(), R.id.dataSize));
        assertEquals("GH\u20b5 12", text(phone.getWindow().getDecorView(), R.id.price));
        assertEquals(R.drawable.at, res(((ImageView) phone.findViewById(R.id.viewNetworkLogo)).getDrawable()));
        phone.findViewById(R.id.cancelButton).performClick();
        assertFalse(phone.isShowing());
        // After cancel the dialog is opened again, so phone is replaced with the newly shown
        // dialog.
        row(a, 0).findViewById(R.id.buyButton).performClick();
        phone = ShadowDialog.getLatestDialog();
        TextView input = phone.findViewById(R.id.phoneNumberInput);
        // Nine digits, ten digits without the leading 0, and eleven digits: each must raise the
        // Invalid Phone Number alert, start nothing and keep the dialog open.
        for (String bad : new String[] {"024123456", "2412345678", "02412345678"}) {
            input.setText(bad);
            phone.findViewById(R.id.nextButton).performClick();
            assertEquals("Invalid Phone Number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            assertNull(nextStarted(a));
            assertTrue(phone.isShowing());
        }
        // Surrounding spaces are trimmed, so the ten-digit number starting with 0 is accepted and
        // passed on without them.
        input.setText(" 0241234567 ");
        phone.findViewById(R.id.nextButton).performClick();
        Intent next = nextStarted(a);
        assertEquals(ReviewYourOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0241234567", next.getStringExtra("PHONE_NUMBER"));
        assertEquals("2GB", next.getStringExtra("DATA_SIZE"));
        // PRICE carries the stored string, not the displayed text with the currency sign.
        assertEquals("12", next.getStringExtra("PRICE"));
        assertEquals("at", next.getStringExtra("BUNDLE_TYPE"));
        assertFalse(phone.isShowing());
    }
}
