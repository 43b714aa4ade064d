// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication), the abstract
// signed-in user; F2.d_2 is the implementation.
package E2;

public abstract class l_2 {
}
