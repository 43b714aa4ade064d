/*
 * Runs TaskRunnable through many of its kinds and checks what each branch writes into small
 * collaborator objects. The kind is picked by the constructor's trailing int, or by the argument
 * types where no int is passed. Each test builds its collaborators directly and calls run() on the
 * test thread, then asserts on their fields. Only the upload and callable cases hand work to a
 * poster or handler, so they wait on a queue or call idle() before asserting.
 */
package com.lansalia.ghinternetdatabundles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import android.view.View;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import app.tasks.*;
import behavior.FlingBehavior;
import channel.*;
import com.google.android.gms.internal.measurement.*;
import com.google.android.material.appbar.AppBarLayout;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import jsonrequest.ResponseTarget;
import measurement.*;
import messaging.*;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.*;
import outlier.*;
import reply.ReplyHandler;
import request.RequestError;
import rpc.*;
import runnables.ResultRunnable;

public class TaskRunnableKindsTest extends AppTestBase {

    // Kinds 2 (campaign rename, EES rules), 6/7 (app instance id), 5 (upload error)
    @Test
    public void analyticsKinds() throws Exception {
        var d = new EventDispatcher();
        var r = new AppInstanceRequest();
        r.appId = "a"; r.packageName = "p";
        // The config is keyed by package name "p", the same value set on the request, so the event
        // path finds a config that holds a script.
        var c = new zzfr.zzd(); c.scripts.add("s");
        d.host.configStore.configs.put("p", c);
        // After delegating, the override adds an extra created event named "x". The expected list
        // holds one "x", right after "_e", so this evaluation ran for only one of the three
        // events.
        var ees = new zzb() {
            public boolean zza(zzad e) throws zzc {
                boolean on = super.zza(e);
                context.created.add(new zzad("x", 1, new HashMap()));
                return on;
            }
        };
        ees.eventNames.add("user_engagement");
        d.host.configStore.evaluators.put("p", ees);
        var b = new Bundle();
        // The three events share this bundle. Per the assertion below, the "_cmp" event comes out
        // renamed "_cmpx".
        b.putString("_cis", "referrer API");
        // The empty name checks that an event with no name still passes through kind 2 unchanged.
        for (String n : new String[] {"_cmp", "_e", ""}) {
            new TaskRunnable(d, new AnalyticsEvent(n, new EventParams(b), "o", 5), r, 2).run();
        }
        assertEquals(List.of("_cmpx", "_e", "x", ""), d.host.events.stream().map(e -> e.name).toList());
        assertTrue(d.host.logger.error.last.startsWith("EES error"));

        var m = new AppMeasurementHost();
        var ref = new AtomicReference<>("old");
        // With no service set, kind 6 leaves the reference holding its old value.
        new TaskRunnable(m, ref, r, 6).run();
        assertEquals("old", ref.get());
        m.service = new AppInstanceIdClient(); m.service.appInstanceId = "id1";
        new TaskRunnable(m, ref, r, 6).run();
        assertEquals("id1", ref.get());
        assertEquals("id1", m.preferences().appInstanceId.value);
        // With no granted consents left, kind 7 must reply with a bundle whose "r" key is present
        // but null, and must leave the identity's id unset.
        m.preferences().consent.granted.clear();
        Bundle[] out = new Bundle[1];
        // The cast gives the lambda its target type, which selects the kind-7 constructor
        // overload.
        new TaskRunnable(m, r, (zzdo) x -> out[0] = x, 7).run();
        assertTrue(out[0].containsKey("r") && out[0].getString("r") == null);
        assertNull(m.identity().appInstanceId);

        var u = new UploadClient();
        var got = new ArrayBlockingQueue<Exception>(1);
        // A file: URL cannot yield an HTTP connection, which is the error the callback is expected
        // to receive.
        var up = new TaskRunnable(u, "n", new URL("file:/x"), (code, err, body) -> got.add(err));
        u.zzl().post(up);
        // The runnable was posted rather than run, so the result is read from the queue with a
        // 5-second timeout.
        assertEquals("Failed to obtain HTTP connection", got.poll(5, TimeUnit.SECONDS).getMessage());
    }

    // Kinds 0 (connect, refused, bad proxy), 11 (response/error), 21 and default (channel state)
    @Test
    public void transportKinds() throws Exception {
        var lo = InetAddress.getLoopbackAddress();
        // Port 0 picks a free port, and with a backlog of 1 the connect can complete without the
        // test ever calling accept.
        var ss = new ServerSocket(0, 1, lo);
        var hc = new HttpConnection();
        hc.address = new InetSocketAddress(lo, ss.getLocalPort());
        var t = new TlsHandshaker();
        // A latch with count 0 is already open, so any wait on it inside kind 0 returns at once.
        var go = new CountDownLatch(0);
        new TaskRunnable(hc, go, t, 0).run();
        assertEquals(PrivacyLevel.NONE, hc.attributes.get(TransportPolicy.securityLevel));
        // With both sockets closed, the next connect to the same port is refused. Kind 0 stores
        // that ConnectException in failure instead of throwing it.
        t.socket.close(); ss.close();
        new TaskRunnable(hc, go, t, 0).run();
        assertTrue(hc.failure instanceof ConnectException);
        hc = new HttpConnection();
        hc.proxy = new ProxiedAddress();
        // An anonymous SocketAddress is not an InetSocketAddress. Kind 0 is expected to set a
        // close status for it while leaving failure null and still installing a frame handler.
        hc.proxy.proxyAddress = new SocketAddress() {};
        new TaskRunnable(hc, go, t, 0).run();
        assertTrue(hc.closeStatus.description.startsWith("Unsupported SocketAddress"));
        assertTrue(hc.failure == null && hc.frameHandler != null);

        var q = new ResponseTarget();
        List<Object> seen = new ArrayList<>();
        q.listener = seen::add;
        var env = new ResponseEnvelope();
        env.result = new JSONObject();
        // The listener must receive the result before the ResultRunnable delivers "cb" to the same
        // list.
        new TaskRunnable(q, env, new ResultRunnable(20, (ReplyHandler) seen::add, "cb")).run();
        assertEquals(List.of(env.result, "cb"), seen);
        env.error = new RequestError("e"); env.intermediate = true;
        // With an error present, the error goes to deliveredError, and the intermediate flag adds
        // its marker after "done". A null follow-up runnable is accepted.
        new TaskRunnable(q, env, null).run();
        assertSame(env.error, q.deliveredError);
        assertEquals(List.of("done", "intermediate-response"), q.markers);

        var ch = new ChannelImpl();
        // The immediate executor runs callbacks inline, so seen changes before run() returns.
        ch.executor = ImmediateExecutor.instance;
        callbacks.RunnableCallback cb = () -> seen.add("run");
        new TaskRunnable(ch, cb, ChannelState.READY, 21).run();
        new TaskRunnable(ch, cb, ChannelState.IDLE, 21).run();
        // seen held two entries before these runs, so only one of the two state updates invoked
        // the callback.
        assertEquals(3, seen.size());
        var ho = new ChannelHolder(); var old = new ChannelHolder();
        ho.channel = old.channel = ch;
        ch.activeHolder = ho;
        var pk = new ConnectionPicker();
        // old is not the channel's active holder, so this update must not install a picker.
        new TaskRunnable(old, pk, ChannelState.READY, 22).run();
        assertNull(ch.picker);
        new TaskRunnable(ho, pk, ChannelState.READY, 22).run();
        assertSame(pk, ch.delayedTransport.picker);
        assertEquals(4, seen.size());
        // A SHUTDOWN update through the active holder must not replace the installed picker, and
        // the state manager stays at READY.
        new TaskRunnable(ho, new ConnectionPicker(), ChannelState.SHUTDOWN, 22).run();
        assertNotSame(pk, ch.picker);
        assertEquals(ChannelState.READY, ch.stateManager.state);
    }

    // Kinds 10 (eject, restore, back-off decay), 17 (message ack), 12 (callable result or null)
    @Test
    public void outlierMessagingCallbackKinds() throws Exception {
        var cfg = new DetectionConfig();
        cfg.secondaryCheck = 50; cfg.baseEjectionTime = 100L; cfg.maxEjectionTime = 1000L;
        var det = new OutlierDetector();
        // The clock reads the array slot, so changing now[0] moves time for the detector.
        long[] now = {1000};
        det.clock = () -> now[0];
        var good = new AddressTracker(cfg); var bad = new AddressTracker(cfg);
        det.trackers.byAddress.put("g", good); det.trackers.byAddress.put("b", bad);
        ((AtomicLong) good.activeCounter.first).set(9);
        ((AtomicLong) bad.activeCounter.second).set(9);
        // good gets 9 in its first counter and bad gets 9 in its second. Only bad is ejected, so
        // the second counter is the one that counts against an address.
        var pass = new TaskRunnable(det, cfg, null, 10);
        pass.run();
        assertTrue(bad.isEjected() && !good.isEjected());
        // bad was ejected at 1000 with a base ejection time of 100. At 1100 it is still ejected,
        // and at 1101 it is restored, so the boundary is strict.
        now[0] = 1100;
        pass.run();
        assertTrue(bad.isEjected());
        now[0] = 1101;
        pass.run();
        assertTrue(!bad.isEjected() && bad.ejectionCount == 1);
        // A further pass with bad back in service decays its ejection count from 1 to 0.
        pass.run();
        assertEquals(0, bad.ejectionCount);

        var app = RuntimeEnvironment.getApplication();
        var msg = new CloudMessage();
        msg.intent = new Intent();
        var l = new CountDownLatch(2);
        // Both runs count the latch down, the first with no message id at all. Only the second
        // run's sent data carries the id "m1" and product id 7.
        new TaskRunnable(app, msg, l).run();
        msg.intent.putExtra("message_id", "m1").putExtra("google.product_id", 7);
        new TaskRunnable(app, msg, l).run();
        assertEquals(0, l.getCount());
        var sent = MessengerClient.getInstance(app).sent;
        var sb = sent.get(sent.size() - 1).data;
        assertEquals("m1 7", sb.getString("google.message_id") + " " + sb.getInt("google.product_id"));

        List<Object> res = new ArrayList<>();
        var hd = new Handler(Looper.getMainLooper());
        ReplyHandler rh = res::add;
        // The cast picks the Callable overload, which the throwing lambda needs. Kind 12 posts "v"
        // on success and null when the callable throws, so idle() must run before reading res.
        new TaskRunnable(hd, (Callable) () -> "v", rh, 12).run();
        new TaskRunnable(hd, (Callable) () -> { throw new Exception(); }, rh, 12).run();
        idle();
        assertEquals(Arrays.asList("v", null), res);
    }

    // Kind 13: fling frames move the app bar; the last one stops the scroll and lifts the bar
    @Test
    public void flingFrameKind() {
        var a = Robolectric.buildActivity(TermsAndPrivacyPolicy.class).setup().get();
        var cl = new CoordinatorLayout(a);
        var bar = new AppBarLayout(a);
        bar.setLiftOnScroll(true);
        bar.addView(new View(a), -1, 200);
        var fb = new FlingBehavior();
        var bp = new CoordinatorLayout.LayoutParams(-1, -2);
        bp.setBehavior(fb);
        cl.addView(bar, bp);
        var sv = new NestedScrollView(a);
        // The 5000-pixel child gives the scroll view content taller than the screen, so it can
        // scroll.
        var tall = new View(a); tall.setMinimumHeight(5000);
        sv.addView(tall);
        cl.addView(sv, -1, -1);
        a.setContentView(cl);
        idle();
        sv.scrollTo(0, 10);
        fb.scroller = new OverScroller(a);
        // The offset moves from 0 toward -60 over 1000 ms.
        fb.scroller.startScroll(0, 0, 0, -60, 1000);
        // Under Robolectric this sleep advances the fake clock by 500 ms, so the first frame lands
        // partway through the fling.
        SystemClock.sleep(500);
        new TaskRunnable(fb, cl, bar, 13).run();
        int mid = fb.getTopAndBottomOffset();
        assertTrue(mid < 0 && mid > -60);
        // setLifted returns whether the lifted state changed. false here means the bar was not
        // lifted mid-fling, while true at the end means the last frame lifted it.
        assertFalse(bar.setLifted(false));
        // Two seconds runs the frames posted past the 1000 ms duration, so the offset settles at
        // the full -60.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(-60, fb.getTopAndBottomOffset());
        assertTrue(bar.setLifted(false));
    }
}
