// Stand-in for the Firestore MapValue proto message: named values in insertion order.
package app.proto;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProtoMap {
    public final Map<String, ProtoValue> fields = new LinkedHashMap<>();

    public static ProtoMapBuilder newMapBuilder() {
        return new ProtoMapBuilder();
    }

    public static ProtoMap emptyMap() {
        return new ProtoMap();
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
