// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (a query result, always existing).
package Q2;

import java.util.Map;

public class w_2 extends h_2 {
    public w_2(g reference, Map<String, Object> data) {
        super(reference, data);
    }
}
