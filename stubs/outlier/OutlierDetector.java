// Stand-in for the gRPC outlier-detection balancer whose periodic pass is TaskRunnable kind 10.
package outlier;

public class OutlierDetector {
    public Clock clock = System::nanoTime;
    public TrackerMap trackers = new TrackerMap();
    public Long detectionTime;

    public interface Clock {
        long read();
    }
}
