// Stand-in for the analytics session store: start times, the restart flag, the referrer and the 30-minute session timeout.
package app.analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionState {
    public long timeoutMillis = 30 * 60 * 1000L;
    public final AtomicBoolean startedFlag = new AtomicBoolean();
    /** Wall-clock time of the last session activity, in milliseconds. */
    public final AtomicLong lastStartTime = new AtomicLong();
    public final AtomicLong startTimeSeconds = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    /** True when more than the timeout has passed since the last activity. */
    public boolean isExpired(long now) {
        return now - lastStartTime.get() > timeoutMillis;
    }
}
