// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException.
package Q2;

public class p_2 extends Exception {
    /**
     * Carries no Code, unlike Firestore's exception.
     */
    public p_2(String message) {
        super(message);
    }
}
