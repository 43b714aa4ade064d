// Stand-in for com.google.firebase.auth.ActionCodeSettings (Firebase Authentication), built from
// D1.D_2 (its Builder); k = request type (1 = password reset).
package E2;

public class a_2 {
    public final D1.D_2 builder;
    public int k;

    public a_2(D1.D_2 builder) {
        this.builder = builder;
    }
}
