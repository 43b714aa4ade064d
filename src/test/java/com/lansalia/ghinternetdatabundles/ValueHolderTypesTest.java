/*
 * Tests ValueHolder over the different objects it can wrap. The wrapped object and an int passed
 * at construction decide which of its methods applies. The cases cover Firestore data parsing,
 * analytics sessions, view click and insets helpers, token-refresh back-off, and a few small
 * types. Static helpers build parse contexts, ordered maps and resource paths, advance the main
 * looper, and assert that a call throws with a given message.
 */
package com.lansalia.ghinternetdatabundles;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.analytics.*;
import app.auth.*;
import app.data.*;
import app.firestore.*;
import app.model.*;
import app.net.WindowInsetsCompat;
import app.parse.ParseContext;
import app.reader.ReaderTask;
import app.result.ResultHandler;
import app.tasks.*;
import app.time.TokenException;
import app.util.ValueHolder;
import com.google.android.gms.tasks.*;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.recaptcha.*;
import com.google.firebase.firestore.FirebaseFirestore;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ValueHolderTypesTest extends AppTestBase {
    /**
     * The test names mode 1 "set" and mode 2 "merge". Each call starts a fresh context at the root
     * path, so masks and transforms do not carry over between checks.
     */
    static ParseContext ctx(int mode) { return new ParseContext(new TransformContext(mode, 0), FieldPath.ROOT, false); }
    /**
     * The map is copied so more keys can be put, and LinkedHashMap keeps insertion order, which
     * the toString comparison below depends on.
     */
    static Map<Object, Object> map(Object k, Object v) { return new LinkedHashMap<>(Collections.singletonMap(k, v)); }
    static ResourcePath rp(String... s) { return new ResourcePath(asList(s)); }
    /**
     * Advances the main looper's fake clock by ms, running any task that falls due.
     */
    static void pump(int ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    static int port(String s) { return new ValueHolder(new TaskInfo(s), 0).getDefaultPort(); }
    /**
     * Passes when r throws anything whose message contains msg. If r returns normally, the test
     * fails with msg.
     */
    static void fails(String msg, Runnable r) {
        try { r.run(); } catch (Throwable e) { assertTrue(e.getMessage(), e.getMessage().contains(msg)); return; }
        fail(msg);
    }

    @Test // Firestore values: every kind, field mask, delete/arrayUnion, rejected data
    public void firestoreParsing() {
        ValueHolder vh = new ValueHolder(new DatabaseId("p", "d"), 0);
        Map<Object, Object> m = map("i", 7);
        // new Date(1234) is 1234 ms, so it must parse to 1 second plus 234,000,000 nanoseconds.
        m.put("l", 8L); m.put("f", 1.5f); m.put("b", true); m.put("s", "x"); m.put("n", null); m.put("t", new Date(1234));
        m.put("g", new GeoPoint(1, 2)); m.put("y", new Blob(new byte[3])); m.put("r", new DocumentReference(null, rp("u", "1")));
        m.put("v", new VectorValue(new double[]{1})); m.put("a", asList(1, null)); m.put("e", new HashMap<>()); m.put("m", map("k", 1));
        ParseContext c = ctx(1); Object pm = vh.parseDocumentData(m, c).data;
        assertEquals("{i=7, l=8, f=1.5, b=true, s=x, n=null, t=Timestamp(seconds=1, nanos=234000000), g=LatLng(1.0, 2.0), y=bytes[3], "
                + "r=projects/p/databases/d/documents/u/1, v={__type__=__vector__, value=[1.0]}, a=[1, null], e={}, m={k=1}}", pm.toString());
        // The map holds 14 fields, including the null and the empty map, and every one of them
        // lands in the field mask.
        assertEquals(14, c.context.fieldMask.size());
        ParseContext merge = ctx(2), set = ctx(1);
        // Under merge, a delete sentinel is dropped from the data but its path is still added to
        // the mask.
        assertEquals("{}", "" + vh.parseDocumentData(map("x", new FieldDelete()), merge).data);
        assertEquals("[x]", merge.context.fieldMask.toString());
        // Under set, arrayUnion is removed from the data and recorded as a transform on path u.
        assertEquals("{}", "" + vh.parseDocumentData(map("u", new ArrayUnionValue(asList(1))), set).data);
        assertEquals("u", set.context.transforms.get(0).fieldPath.toString());
        fails("was an array", () -> vh.parseDocumentData(new int[1], ctx(1)));
        fails("type: java.lang.String", () -> vh.parseDocumentData("x", ctx(1)));
        fails("List instead (found in field z)", () -> vh.parseData(map("z", new int[1]), ctx(1)));
        fails("SetOptions.merge() (found in field x)", () -> vh.parseData(map("x", new FieldDelete()), ctx(1)));
        // Mode 3 accepts a delete only at the top level, so a delete nested inside field o is
        // rejected.
        fails("at the top level", () -> vh.parseData(map("o", map("x", new FieldDelete())), ctx(3)));
        fails("delete() is not currently supported", () -> vh.parseData(asList(new FieldDelete()), ctx(2)));
        fails("arrayUnion() can only be used", () -> vh.parseUpdateData(map("u", new ArrayUnionValue(asList(1)))));
        // The reference's instance is pointed at database q/d while vh parses for p/d, so the
        // mismatch is rejected.
        FirebaseFirestore.b().c = new DatabaseId("q", "d");
        fails("q/d but should be for database p/d", () -> vh.parseData(map("r", new DocumentReference(FirebaseFirestore.b(), rp("a", "b"))), ctx(1)));
    }

    @Test // analytics sessions: expiry, flag, referrer, disabled, flush, _err
    public void analyticsSessions() {
        UploadService svc = new UploadService(); MeasurementSession ms = new MeasurementSession(svc);
        ValueHolder vh = new ValueHolder(ms, 0); ms.getSessionState().referrer.set("ref");
        // While the service is disabled, starting a session at 5250 logs no events.
        svc.enabled = false; vh.startSession(5250);
        assertTrue(svc.events.isEmpty());
        // The session id is the timestamp in seconds: 1,900,000 ms gives 1900. The second event
        // carries the referrer as _ffr.
        svc.enabled = true; vh.onSessionEvent(1_900_000, false);
        assertEquals(1900L, svc.userProperties.get("_sid"));
        assertEquals("ref", svc.events.get(1).params.getString("_ffr"));
        // An event 500 ms later stays in the same session, so the event count stays at 2.
        vh.onSessionEvent(1_900_500, false); assertEquals(2, svc.events.size());
        // 2,100,000 ms after the last event, a new session starts with id 4000.
        ms.getSessionState().referrer.set(""); vh.onSessionEvent(4_000_000, false); assertEquals(2, svc.uploaded.size());
        assertEquals(4000L, svc.userProperties.get("_sid"));
        // A null origin records the error as an "_err" event, while an "app" origin with no bundle
        // throws.
        ValueHolder err = new ValueHolder(new EventRecorder(svc), 0); err.logError(null, "d", new Bundle());
        assertEquals("_err", svc.events.get(1).name);
        fails("Unexpected call", () -> err.logError("app", "d", null));
    }

    @Test // drawer close unless closed/locked, pager next page, app bar insets
    public void viewHelpers() {
        TermsAndPrivacyPolicy a = Robolectric.buildActivity(TermsAndPrivacyPolicy.class).setup().get();
        DrawerLayout dl = new DrawerLayout(a); View dr = new View(a);
        // Width 200, height MATCH_PARENT and START gravity make dr a drawer of the layout.
        dl.addView(dr, new DrawerLayout.LayoutParams(200, -1, Gravity.START));
        a.setContentView(dl); idle();
        ValueHolder vh = new ValueHolder(dl, 0); dl.openDrawer(dr, false);
        // Clicking an open drawer returns true and starts closing it. The loop steps the animation
        // for 40 × 20 ms = 800 ms, after which a click on the closed drawer returns false.
        assertTrue(vh.onViewClick(dr)); for (int k = 0; k < 40; k++) { pump(20); dl.computeScroll(); }
        assertFalse(dl.isDrawerOpen(dr) || vh.onViewClick(dr));
        // A drawer locked open is not closed either, so the click returns false.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, dr); dl.openDrawer(dr, false);
        assertFalse(vh.onViewClick(dr));
        ViewPager2 vp = new ViewPager2(a);
        vp.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {}
            public int getItemCount() { return 3; }
        });
        ValueHolder next = new ValueHolder(new ReaderTask(vp), 13);
        // Both clicks report true, with user input disabled before the second, yet the pager ends
        // on page 1.
        assertTrue(next.onViewClick(vp)); vp.setUserInputEnabled(false); assertTrue(next.onViewClick(vp));
        assertEquals(1, vp.getCurrentItem());
        WindowInsetsCompat in = new WindowInsetsCompat(new androidx.core.view.WindowInsetsCompat.Builder().setSystemWindowInsets(androidx.core.graphics.Insets.of(0, 50, 0, 0)).build());
        AppBarLayout bar = new AppBarLayout(a);
        bar.setFitsSystemWindows(true); bar.setStatusBarForeground(new ColorDrawable());
        // With fitsSystemWindows on and a status-bar foreground, the 50-pixel top inset makes the
        // bar draw. Once fitsSystemWindows is off, it goes back to willNotDraw.
        ValueHolder barVh = new ValueHolder(bar, 16); barVh.onApplyInsets(bar, in);
        assertFalse(bar.willNotDraw()); bar.setFitsSystemWindows(false);
        barVh.onApplyInsets(bar, in); assertTrue(bar.willNotDraw());
    }

    @Test // token refresh: TokenException only; doubles to 960, else 30
    public void tokenRefreshRetryDelays() {
        int[] ran = {0}; String s = "";
        RefreshHandler rh = new RefreshHandler(new Handler(Looper.getMainLooper()), () -> ran[0]++);
        // A plain RuntimeException must not start a refresh retry. Only TokenException feeds the
        // delays below.
        ValueHolder vh = new ValueHolder(new ResultHandler(rh), 0); vh.onFailure(new RuntimeException());
        // Each failure doubles the delay, from 60 up to a cap of 960 seconds. A delay of 45 resets
        // to 30.
        for (int i = 0; i < 6; i++) { vh.onFailure(new TokenException("t")); s += rh.delaySeconds + " "; }
        assertEquals("60 120 240 480 960 960 ", s);
        rh.delaySeconds = 45; vh.onFailure(new TokenException("t")); assertEquals(30, rh.delaySeconds);
        // The next refresh time is expected about 30,000 ms from now, within a 5-second tolerance.
        assertTrue(Math.abs(rh.nextRefreshTime - System.currentTimeMillis() - 30_000) < 5_000);
        // The refresh runnable must not run at 29 s and must run once the full 30 s has passed.
        pump(29_000); assertEquals(0, ran[0]);
        pump(1_000); assertEquals(1, ran[0]);
    }

    @Test // reCAPTCHA chain, port, header path, collection index
    public void smallerTypes() {
        ValueHolder rc = new ValueHolder(new RecaptchaAction("a"), 0);
        // A successful client yields the token text. A RecaptchaConfigException becomes an empty
        // result, and any other exception passes through unchanged.
        assertEquals("recaptcha-token:a", ((Task<?>) rc.then(Tasks.forResult(new RecaptchaTasksClient()))).getResult());
        assertEquals("", ((Task<?>) rc.then(Tasks.forException(new RecaptchaConfigException("c")))).getResult());
        Exception e = new Exception(); assertSame(e, ((Task<?>) rc.then(Tasks.forException(e))).getException());
        // https maps to 443 and http maps to 80. Any other scheme throws.
        assertEquals(443, port("https")); assertEquals(80, port("http")); fails("ftp not handled", () -> port("ftp"));
        StreamTask st = new StreamTask("svc/M"); new ValueHolder(st, 0).writeHeaders(new app.grpc.RequestHeaders(), new byte[]{1, 2});
        // The payload bytes {1, 2} in Base64 are "AQI=", appended as a query to "/svc/M" with
        // payloadInPath set.
        assertTrue(st.payloadInPath && st.state.path.equals("/svc/M?AQI="));
        // An odd-length path such as a/b/c is added once, and a repeat returns false. x/y/c counts
        // as new despite the same last segment, while the even-length a/b is rejected as not a
        // collection path.
        ValueHolder idx = new ValueHolder(24); assertTrue(idx.addToIndex(rp("a", "b", "c")));
        assertFalse(idx.addToIndex(rp("a", "b", "c"))); assertTrue(idx.addToIndex(rp("x", "y", "c")));
        fails("collection path", () -> idx.addToIndex(rp("a", "b")));
    }
}
