// Stand-in for com.google.firebase.firestore.QuerySnapshot. The app reads its emptiness through
// the internal chain snapshot.b.b.a (ViewSnapshot -> DocumentSet -> documents), so that chain is kept.
package Q2;

import java.util.List;

public class y_2 implements Iterable<w_2> {
    // Stands for the internal view snapshot.
    public static class ViewSnapshot {
        public final DocumentSet b;

        ViewSnapshot(DocumentSet documents) {
            this.b = documents;
        }
    }

    // Stands for the internal document set.
    public static class DocumentSet {
        public final List<w_2> a;

        DocumentSet(List<w_2> documents) {
            this.a = documents;
        }
    }

    public final ViewSnapshot b;

    public y_2(List<w_2> documents) {
        this.b = new ViewSnapshot(new DocumentSet(documents));
    }

    @Override
    public x_2 iterator() {
        return new x_2(b.b.a.iterator());
    }
}
