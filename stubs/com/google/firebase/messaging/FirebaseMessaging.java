// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not
// served here): one instance per app holding this install's registration token (a random string
// made once per process) and the executor (f) the app runs its token request on. The executor runs
// tasks on the calling thread, so results are ready as soon as execute() returns.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    /** Transport-factory holder read (and not used further) by the app's token block. */
    public static f.M_2 k;

    private static final Map<String, FirebaseMessaging> INSTANCES = new HashMap<>();

    /** Init executor: runs on the calling thread. */
    public final Executor f = Runnable::run;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(y2.g app) {
        FirebaseMessaging messaging = INSTANCES.get(app.name);
        if (messaging == null) {
            messaging = new FirebaseMessaging();
            INSTANCES.put(app.name, messaging);
        }
        return messaging;
    }

    /** This install's registration token, made on first use. */
    public synchronized String getTokenValue() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
