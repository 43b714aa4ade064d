// Stand-in for a parsed Firestore value (the protobuf Value): wraps the plain stored value.
package p3;

public class k0_2 {
    public final Object a;

    public k0_2(Object value) {
        this.a = value;
    }
}
