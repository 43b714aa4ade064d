// Stand-in for com.google.firebase.firestore.CollectionReference of the in-memory store.
package Q2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class b_2 extends Query {
    public b_2(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, new ArrayList<>(), null);
    }

    // document(id)
    public g d(String id) {
        // Takes any id unchecked, unlike Firestore's document(id).
        return new g(new V2.h_2(collection, id), firestore);
    }
}
