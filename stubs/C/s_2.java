// Bridge: androidx.core.app.NotificationCompat.Builder under the shrunk name C.s_2. Fields are
// set directly by the app (s = the notification holding the small icon, e = title, f = text,
// g = content intent); a() = build() hands them on to the served builder.
package C;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class s_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public boolean autoCancel;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** setAutoCancel. */
    public s_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** build. */
    public Notification a() {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setAutoCancel(autoCancel)
                .build();
    }
}
