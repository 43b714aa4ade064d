// Stand-in for Firestore's FieldTransform: an operation applied to one field on write.
package app.transform;

import app.model.FieldPath;

public class FieldTransform {
    public final FieldPath fieldPath;
    public final TransformOperation operation;

    public FieldTransform(FieldPath fieldPath, TransformOperation operation) {
        this.fieldPath = fieldPath;
        this.operation = operation;
    }
}
