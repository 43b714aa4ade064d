// Stand-in for the per-address call counters and ejection state of gRPC outlier detection (TaskRunnable kind 10).
package outlier;

import app.tasks.CounterPair;

import java.util.concurrent.atomic.AtomicLong;

public class AddressTracker {
    public final DetectionConfig config;
    // first = successes, second = failures
    public CounterPair activeCounter = new CounterPair(new AtomicLong(), new AtomicLong());
    public CounterPair inactiveCounter = new CounterPair(new AtomicLong(), new AtomicLong());
    public int ejectionCount;
    public long ejectedAt;
    public boolean ejected;

    public AddressTracker(DetectionConfig config) {
        this.config = config;
    }

    public boolean isEjected() {
        return ejected;
    }

    public void eject(long now) {
        ejected = true;
        ejectedAt = now;
        ejectionCount++;
    }

    public void restore() {
        ejected = false;
    }
}
