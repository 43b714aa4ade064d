// Stand-in for the gRPC transport attributes (an immutable key-value set) that TaskRunnable kind 0 extends.
package rpc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TransportOptions {
    public final Map<Object, Object> values;

    public TransportOptions() {
        this(new HashMap<>());
    }

    public TransportOptions(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
