// Stand-in for one level of the analytics logger (verbose, debug, warning, error) that TaskRunnable kinds 2 and 6-9 write to.
package measurement;

import android.util.Log;

public class InfoLogger {
    public final int priority;
    // the last line logged, kept for checks
    public String last;

    public InfoLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        last = message;
        Log.println(priority, "FA", message);
    }

    public void logValue(String message, Object value) {
        log(message + ", " + value);
    }

    public void logValues(String message, Object first, Object second) {
        log(message + ", " + first + ", " + second);
    }
}
