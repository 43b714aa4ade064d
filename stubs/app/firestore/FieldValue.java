// Stand-in for Firestore's FieldValue sentinels (delete(), arrayUnion(...)).
package app.firestore;

public abstract class FieldValue {
    /** The public method that makes this sentinel, e.g. "FieldValue.delete". */
    public abstract String methodName();
}
