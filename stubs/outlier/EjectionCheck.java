// Stand-in for one gRPC outlier-detection check (1 success rate, 0 failure percentage) that TaskRunnable kind 10 applies.
package outlier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import rpc.CallAttributes;

public class EjectionCheck {
    public final DetectionConfig config;
    public final CallAttributes context;
    public final int kind;

    public EjectionCheck(DetectionConfig config, CallAttributes context, int kind) {
        this.config = config;
        this.context = context;
        this.kind = kind;
    }

    // Judges each non-ejected address on the counts of the last interval (the inactive counters).
    public void apply(TrackerMap trackers, Long now) {
        List<AddressTracker> judged = new ArrayList<>();
        List<Double> rates = new ArrayList<>();
        for (AddressTracker tracker : trackers.byAddress.values()) {
            long successes = ((AtomicLong) tracker.inactiveCounter.first).get();
            long failures = ((AtomicLong) tracker.inactiveCounter.second).get();
            if (!tracker.isEjected() && successes + failures >= config.requestVolume && successes + failures > 0) {
                judged.add(tracker);
                rates.add((double) successes / (successes + failures));
            }
        }
        // No minimum host count, enforcement percentage or cap on the ejected share is applied
        // here, whereas gRPC's success-rate and failure-percentage checks skip or limit ejections
        // by all three.
        if (kind == 1) {
            double mean = 0;
            for (double rate : rates) {
                mean += rate / rates.size();
            }
            double variance = 0;
            for (double rate : rates) {
                variance += (rate - mean) * (rate - mean) / rates.size();
            }
            double threshold = mean - config.primaryCheck / 1000.0 * Math.sqrt(variance);
            for (int i = 0; i < judged.size(); i++) {
                if (rates.get(i) < threshold) {
                    judged.get(i).eject(now);
                }
            }
        } else {
            for (int i = 0; i < judged.size(); i++) {
                if ((1 - rates.get(i)) * 100 > config.secondaryCheck) {
                    judged.get(i).eject(now);
                }
            }
        }
    }
}
