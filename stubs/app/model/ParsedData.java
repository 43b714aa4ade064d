// Stand-in for Firestore's parsed user data: the map value a document write carries.
package app.model;

import app.proto.ProtoValue;

public class ParsedData {
    public final ProtoValue data;

    public ParsedData(ProtoValue data) {
        this.data = data;
    }
}
