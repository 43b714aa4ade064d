// Stand-in for the Firestore MapValue proto's builder.
package app.proto;

import com.google.protobuf.C_2;

public class ProtoMapBuilder extends C_2 {
    public ProtoMapBuilder() {
        super(new ProtoMap());
    }

    public void put(String key, ProtoValue value) {
        d();
        ((ProtoMap) b).fields.put(key, value);
    }
}
