package com.lansalia.ghinternetdatabundles;

import C.s_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import k3.p_2;

import q.j_2;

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
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
            );

            String channelId = "fcm_default_channel";

            // Create notification builder
            s_2 notificationBuilder = new s_2(this, channelId);
            notificationBuilder.s.icon = R.mipmap.ic_launcher_round;
            notificationBuilder.e = s_2.b(title);
            notificationBuilder.f = s_2.b(body);
            notificationBuilder.c(true);
            notificationBuilder.g = pendingIntent;

            // Show notification
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Create channel for Android Oreo and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "Default Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                notificationManager.createNotificationChannel(channel);
            }

            // Notify with ID 0
            notificationManager.notify(0, notificationBuilder.a());
        }


        // Check if message contains a data payload
        if (((j_2)remoteMessage.g()).c > 0) {
            Log.d("FCMService", "Message data payload: " + remoteMessage.g());
        }
    }

    @Override
    public final void d(String token) {
        Log.d("FCMService", "New token received");
        Log.d("FCMService", "Token sent to server");
    }
}
