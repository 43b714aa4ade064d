// Stand-in for com.google.firebase.messaging.RemoteMessage.Notification (Firebase Cloud
// Messaging): a = title, b = body.
package k3;

public class RemoteNotification {
    public final String a;
    public final String b;

    public RemoteNotification(String title, String body) {
        this.a = title;
        this.b = body;
    }
}
