// Stand-in for Firestore's Timestamp: seconds since the epoch and nanoseconds within the second.
package app.time;

import java.util.Date;

public class TimePoint {
    public final long seconds;
    public final int nanos;

    /**
     * Firestore's Timestamp rejects out-of-range dates; this accepts any.
     */
    public TimePoint(Date date) {
        long millis = date.getTime();
        this.seconds = Math.floorDiv(millis, 1000L);
        this.nanos = (int) Math.floorMod(millis, 1000L) * 1000000;
    }
}
