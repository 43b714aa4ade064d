// Stand-in for the Firestore ArrayValue proto message: values in order.
package app.proto;

import java.util.ArrayList;
import java.util.List;

public class ProtoList {
    public final List<ProtoValue> values = new ArrayList<>();

    public static ProtoListBuilder newListBuilder() {
        return new ProtoListBuilder();
    }

    public static void addValues(ProtoList list, ProtoValue value) {
        list.values.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
