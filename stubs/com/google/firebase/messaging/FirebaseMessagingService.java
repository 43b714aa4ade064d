// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging):
// a plain Service; c(message) = onMessageReceived, d(token) = onNewToken, both empty here and
// overridden by the app. Messages are delivered by calling c(...) directly (tests do).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void c(k3.p_2 remoteMessage) {
    }

    public void d(String token) {
    }
}
