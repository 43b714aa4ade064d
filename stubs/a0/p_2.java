package a0;

import android.util.Log;

import java.util.Locale;

/** Stand-in for the Play-core logger (log tag "PlayCore"): b = its own tag, put before each message. */
public final class p_2 {
    public final String b;

    public p_2(String tag) {
        this.b = tag;
    }

    // info log
    public void c(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(b, format, args));
        }
    }

    // the message: "tag : formatted text"
    public static String d(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
