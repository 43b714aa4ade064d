// Stand-in for the iterator of com.google.firebase.firestore.QuerySnapshot.
package Q2;

import java.util.Iterator;

public class x_2 implements Iterator<w_2> {
    // The wrapped iterator over the documents.
    public final Iterator<w_2> b;

    public x_2(Iterator<w_2> documents) {
        this.b = documents;
    }

    @Override
    public boolean hasNext() {
        return b.hasNext();
    }

    @Override
    public w_2 next() {
        return b.next();
    }
}
