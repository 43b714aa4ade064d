// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore is not served here).
// One process-wide in-memory document store: collection -> document id -> field map.
// It starts empty; tests and tries fill it through the same calls the app makes.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    // Documents of each collection, kept in document-id order (Firestore's default order).
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    // Registered snapshot listeners with the query each one watches.
    private final List<Object[]> listeners = new ArrayList<>();

    // Database id, read only by the value-parsing internals in app.util.ValueHolder; the stand-in has none.
    public app.model.DatabaseId c;
    // UserDataReader, used by app.ui.UpdateFieldDialogListener to parse update values.
    public final m3.c_2 g_2 = new m3.c_2();
    // FirestoreClientProvider, whose client applies the update mutations.
    public final B3.g i = new B3.g(this);

    // getInstance()
    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    // For tests: drop every document and listener, so the next b() starts an empty store.
    public static synchronized void reset() {
        instance = null;
    }

    // collection(path)
    public Q2.b_2 a(String path) {
        return new Q2.b_2(this, path);
    }

    // The stored fields of a document, or null when it doesn't exist.
    public synchronized Map<String, Object> read(V2.h_2 key) {
        TreeMap<String, Map<String, Object>> docs = collections.get(key.collection);
        return docs == null ? null : docs.get(key.id);
    }

    // All documents of a collection, in id order.
    public synchronized Map<String, Map<String, Object>> readAll(String collection) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? new TreeMap<>() : new TreeMap<>(docs);
    }

    // Replaces a document's fields, then tells the collection's listeners.
    public void write(V2.h_2 key, Map<String, Object> data) {
        synchronized (this) {
            TreeMap<String, Map<String, Object>> docs = collections.get(key.collection);
            if (docs == null) {
                docs = new TreeMap<>();
                collections.put(key.collection, docs);
            }
            docs.put(key.id, data);
        }
        // Listeners run on this thread before write returns; real Firestore delivers snapshots
        // asynchronously.
        notifyListeners(key.collection);
    }

    // addSnapshotListener: deliver the current results at once, and again after each write.
    public void listen(Q2.Query query, Q2.i_2 listener) {
        synchronized (this) {
            listeners.add(new Object[] {query, listener});
        }
        // The first snapshot arrives before listen returns; real Firestore delivers it later, by
        // default on the main thread.
        listener.a(query.run(), null);
    }

    private void notifyListeners(String collection) {
        List<Object[]> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Object[] entry : current) {
            Q2.Query query = (Q2.Query) entry[0];
            if (query.collection.equals(collection)) {
                ((Q2.i_2) entry[1]).a(query.run(), null);
            }
        }
    }
}
