// Stand-in for the FieldValue.delete() sentinel.
package app.firestore;

public class FieldDelete extends FieldValue {
    @Override
    public String methodName() {
        return "FieldValue.delete";
    }
}
