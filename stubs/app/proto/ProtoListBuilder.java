// Stand-in for the Firestore ArrayValue proto's builder.
package app.proto;

import com.google.protobuf.C_2;

public class ProtoListBuilder extends C_2 {
    public ProtoListBuilder() {
        super(new ProtoList());
    }
}
