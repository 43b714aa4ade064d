package com.lansalia.ghinternetdatabundles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import paystack.PaystackStandIn;
import playupdate.PlayUpdateStandIn;

/** Shared set-up for the app's tests: empty stand-ins, and helpers to drive the main looper. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    /**
     * Runs before every test so that no account, document or payment state carries over between
     * tests.
     */
    @Before
    public void resetStandIns() {
        FirebaseAuth.resetForTests();
        FirebaseFirestore.reset();
        PaystackStandIn.reset();
        PlayUpdateStandIn.clearUpdate();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        // In PAUSED mode posted tasks run only when this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (Volley answers from its own thread). */
    protected static void idleUntil(BooleanSupplier condition) {
        // A 10-second wall-clock limit turns a hang into a failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs the looper first, then sleeps 20 ms so the other thread can post its answer.
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being lost.
                throw new AssertionError(e);
            }
        }
    }

    /** Makes an account through the sign-in stand-in; it stays signed in. Returns its uid. */
    protected static String signUp(String email, String password) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUser(email, password);
        return ((F2.d_2) auth.f).b.a;
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
