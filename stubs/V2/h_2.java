// Stand-in for Firestore's model.DocumentKey: a document's collection and id.
package V2;

public class h_2 {
    public final String collection;
    public final String id;

    public h_2(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    @Override
    public String toString() {
        return collection + "/" + id;
    }
}
