// Stand-in for the builder that copies gRPC transport attributes and adds keys (TaskRunnable kind 0).
package attributes;

import java.util.HashMap;
import java.util.Map;

import rpc.TransportOptions;

public class AttributesBuilder {
    private final Map<Object, Object> values;

    public AttributesBuilder(TransportOptions base) {
        values = new HashMap<>(base.values);
    }

    public AttributesBuilder set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public TransportOptions build() {
        return new TransportOptions(values);
    }
}
