// Stand-in for the analytics logger whose levels TaskRunnable kinds 2 and 6-9 log to through android.util.Log.
package measurement;

import android.util.Log;

public class AnalyticsLogger {
    public final InfoLogger verbose = new InfoLogger(Log.VERBOSE);
    public final InfoLogger debug = new InfoLogger(Log.DEBUG);
    public final InfoLogger warning = new InfoLogger(Log.WARN);
    public final InfoLogger error = new InfoLogger(Log.ERROR);
}
