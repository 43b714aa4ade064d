// Stand-in for com.google.firebase.Timestamp: seconds and nanoseconds since the epoch.
package y2;

import java.util.Date;

/**
 * The constructor here skips Firebase's range checks, so out-of-range nanoseconds or seconds are
 * kept instead of throwing.
 */
public class p_2 implements Comparable<p_2> {
    public final long seconds;
    public final int nanoseconds;

    public p_2(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public p_2(Date date) {
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1000000);
    }

    // now()
    public static p_2 now() {
        return new p_2(new Date());
    }

    // toDate()
    public Date b() {
        return new Date(seconds * 1000L + nanoseconds / 1000000);
    }

    @Override
    public int compareTo(p_2 other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanoseconds, other.nanoseconds);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && compareTo((p_2) other) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanoseconds;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")";
    }
}
