// Stand-in for Firestore's FirestoreClient: applies write batches to the in-memory store.
package S2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public class q_2 {
    private final FirebaseFirestore firestore;

    public q_2(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    // write(mutations): all or nothing; fails when a must-exist document is missing.
    public Task<Void> c(List mutations) {
        // Applied synchronously as a finished task; update-time preconditions and field transforms
        // are ignored, unlike Firestore.
        for (Object item : mutations) {
            W2.l_2 mutation = (W2.l_2) item;
            boolean exists = firestore.read(mutation.key) != null;
            if (mutation.precondition.exists != null && mutation.precondition.exists != exists) {
                return Tasks.forException(new Q2.p_2(exists
                        ? "ALREADY_EXISTS: Document already exists: " + mutation.key
                        : "NOT_FOUND: No document to update: " + mutation.key));
            }
        }
        for (Object item : mutations) {
            W2.l_2 mutation = (W2.l_2) item;
            firestore.write(mutation.key, mutation.applyTo(firestore.read(mutation.key)));
        }
        return Tasks.forResult(null);
    }
}
