// Stand-in for the Firestore Value proto's builder.
package app.proto;

import com.google.protobuf.C_2;

public class ProtoValueBuilder extends C_2 {
    public ProtoValueBuilder() {
        super(new ProtoValue());
    }

    public void setMapValue(ProtoMapBuilder mapBuilder) {
        d();
        ((ProtoValue) b).set(ProtoValue.MAP_VALUE, mapBuilder.b());
    }

    public void setEmptyMap(ProtoMap map) {
        d();
        ((ProtoValue) b).set(ProtoValue.MAP_VALUE, map);
    }

    public void setDoubleValue(double value) {
        d();
        ((ProtoValue) b).set(ProtoValue.DOUBLE_VALUE, value);
    }

    public void setStringValue(String value) {
        d();
        ((ProtoValue) b).set(ProtoValue.STRING_VALUE, value);
    }

    public void setArrayValue(ProtoListBuilder listBuilder) {
        d();
        ((ProtoValue) b).set(ProtoValue.ARRAY_VALUE, listBuilder.b());
    }
}
