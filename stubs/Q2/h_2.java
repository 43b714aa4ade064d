// Stand-in for com.google.firebase.firestore.DocumentSnapshot of the in-memory store.
package Q2;

import java.util.Map;

public class h_2 {
    public final g reference;
    // The document's fields, or null when the document doesn't exist.
    public final Map<String, Object> data;

    public h_2(g reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    // exists()
    public boolean a() {
        return data != null;
    }

    // getString(field)
    public String c(String field) {
        return data == null ? null : (String) data.get(field);
    }

    // toObject(cls): null when the document doesn't exist.
    public <T> T e(Class<T> cls) {
        return data == null ? null : ModelMapper.toModel(data, cls);
    }
}
