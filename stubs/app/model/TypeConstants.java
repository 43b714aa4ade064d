// Stand-in for Firestore's reserved type markers stored under "__type__".
package app.model;

import app.proto.ProtoValue;
import app.proto.ProtoValueBuilder;

public final class TypeConstants {
    /** The "__type__" value that marks a map as a vector. */
    public static final ProtoValue VECTOR_VALUE;

    static {
        ProtoValueBuilder builder = ProtoValue.newBuilder();
        builder.setStringValue("__vector__");
        VECTOR_VALUE = (ProtoValue) builder.b();
    }

    private TypeConstants() {
    }
}
