// Stand-in for com.google.firebase.firestore.FieldValue: only the delete() sentinel.
package Q2;

public class l_2 {
    private static final l_2 DELETE = new l_2();

    // delete()
    public static l_2 a() {
        return DELETE;
    }
}
