// Stand-in for Firestore's field transform operations.
package app.transform;

public enum TransformOperation {
    ARRAY_UNION
}
