// Stand-in for Firestore's FirestoreClientProvider: makes the client on first use.
package B3;

import com.google.firebase.firestore.FirebaseFirestore;

public class g {
    private final FirebaseFirestore firestore;
    // The client (S2.q_2), set by u().
    public S2.q_2 b;

    public g(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    // ensureConfigured()
    public synchronized void u() {
        if (b == null) {
            b = new S2.q_2(firestore);
        }
    }
}
