// Stand-in for com.google.firebase.firestore.EventListener (snapshot listener callback).
package Q2;

public interface i_2 {
    // onEvent(value, error)
    void a(Object value, p_2 error);
}
