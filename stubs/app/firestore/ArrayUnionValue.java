// Stand-in for the FieldValue.arrayUnion(...) sentinel.
package app.firestore;

import java.util.List;

public class ArrayUnionValue extends FieldValue {
    public final List<Object> elements;

    public ArrayUnionValue(List<Object> elements) {
        this.elements = elements;
    }

    @Override
    public String methodName() {
        return "FieldValue.arrayUnion";
    }
}
