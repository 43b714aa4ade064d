// Stand-in for com.google.firebase.firestore.DocumentReference of the in-memory store.
package Q2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

public class g {
    // The document's key (collection and id).
    public final V2.h_2 a;
    // The store it belongs to.
    public final FirebaseFirestore b;

    public g(V2.h_2 key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }

    // get(): a completed task with a snapshot of the document as it is now.
    public Task<h_2> a() {
        return Tasks.forResult(new h_2(this, b.read(a)));
    }

    // set(data): a Map is stored as is, a model object through its getters and public fields.
    public Task<Void> b(Object data) {
        b.write(a, ModelMapper.toMap(data));
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
