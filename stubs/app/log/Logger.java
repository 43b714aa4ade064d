// Stand-in for a library's tagged info logger.
package app.log;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void logValue(String message, Object value) {
        Log.i(tag, message + ": " + value);
    }
}
