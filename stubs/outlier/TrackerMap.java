// Stand-in for the map from address to tracker that gRPC outlier detection walks (TaskRunnable kind 10).
package outlier;

import java.util.HashMap;
import java.util.Map;

public class TrackerMap {
    public final Map<Object, AddressTracker> byAddress = new HashMap<>();
}
