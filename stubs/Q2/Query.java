// Stand-in for com.google.firebase.firestore.Query: equality filters and one ascending order
// over a collection of the in-memory store in FirebaseFirestore.
package Q2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public final FirebaseFirestore firestore;
    public final String collection;
    // Pairs of {field, value} that a document must match.
    private final List<Object[]> filters;
    // Field to sort by ascending, or null for document-id order.
    private final String orderField;

    Query(FirebaseFirestore firestore, String collection, List<Object[]> filters, String orderField) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orderField = orderField;
    }

    // whereEqualTo(field, value)
    public Query c(Object value, String field) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, ModelMapper.toStored(value)});
        return new Query(firestore, collection, more, orderField);
    }

    // orderBy(field), ascending
    public Query b(String field) {
        return new Query(firestore, collection, filters, field);
    }

    // addSnapshotListener(listener)
    public void a(i_2 listener) {
        firestore.listen(this, listener);
    }

    // Runs the query on the store's current documents.
    public y_2 run() {
        List<w_2> results = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.readAll(collection).entrySet()) {
            Map<String, Object> data = doc.getValue();
            // Ordering by a field leaves out the documents that lack it.
            boolean matches = orderField == null || data.containsKey(orderField);
            for (Object[] filter : filters) {
                String field = (String) filter[0];
                // A dotted field is matched as one top-level key, unlike Firestore, which reads it
                // as a nested path.
                matches = matches && data.containsKey(field) && ModelMapper.compare(data.get(field), filter[1]) == 0;
            }
            if (matches) {
                results.add(new w_2(new g(new V2.h_2(collection, doc.getKey()), firestore), data));
            }
        }
        if (orderField != null) {
            // A stable sort keeps document-id order among equal values.
            Collections.sort(results, (x, y) -> ModelMapper.compare(x.data.get(orderField), y.data.get(orderField)));
        }
        return new y_2(results);
    }
}
