// Stand-in for Firestore's DocumentReference as a value written into a document: its database and key.
package app.firestore;

import app.model.ResourcePath;

import com.google.firebase.firestore.FirebaseFirestore;

public class DocumentReference {
    /** The database the reference belongs to; null when it is not tied to an instance. */
    public final FirebaseFirestore firestore;
    public final Key key;

    public DocumentReference(FirebaseFirestore firestore, ResourcePath path) {
        this.firestore = firestore;
        this.key = new Key(path);
    }

    /** Stand-in for Firestore's DocumentKey: the document's path. */
    public static final class Key {
        public final ResourcePath path;

        public Key(ResourcePath path) {
            this.path = path;
        }
    }
}
