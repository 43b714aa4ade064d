/*
 * Handles incoming push messages and turns the h() part of one into a system notification that
 * opens Dashboard when tapped. c logs the sender from the message's a bundle, builds the
 * notification on channel fcm_default_channel, creating that channel on Android 8.0 and later, and
 * posts it with id 0, so each new one replaces the last. The g() map is only logged, and only when
 * non-empty.
 */
package com.lansalia.ghinternetdatabundles;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import k3.p_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void c(p_2 remoteMessage) {
        Log.d("FCMService", "Message received from: " + remoteMessage.a.getString("from"));

        // Check if message has a notification payload
        if (remoteMessage.h() != null) {
            String title = (String) remoteMessage.h().a;
            String body = (String) remoteMessage.h().b;
            Log.d("FCMService", "Notification Title: " + title);
            Log.d("FCMService", "Notification Body: " + body);

            // Define PendingIntent to open the app when notification is clicked
            Intent intent = new Intent(this, Dashboard.class);
            // If Dashboard is already in the task, the activities above it are finished rather
            // than another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE declares the mutability that Android 12 and later require;
            // FLAG_ONE_SHOT lets this intent be sent only once, and request code 0 is the same for
            // every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
            );

            String channelId = "fcm_default_channel";

            // Create notification builder
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);

            // Show notification
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Create channel for Android Oreo and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists with the same id changes nothing, so
                // repeating this per message is harmless; below Android 8.0 the builder's channel
                // id is ignored.
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Default Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                notificationManager.createNotificationChannel(channel);
            }

            // Notify with ID 0
            notificationManager.notify(0, notificationBuilder.build());
        }


        // Check if message contains a data payload
        if (remoteMessage.g().size() > 0) {
            Log.d("FCMService", "Message data payload: " + remoteMessage.g());
        }
    }

    /**
     * Writes two fixed log lines and does nothing with the token value.
     */
    @Override
    public final void d(String token) {
        Log.d("FCMService", "New token received");
        Log.d("FCMService", "Token sent to server");
    }
}
