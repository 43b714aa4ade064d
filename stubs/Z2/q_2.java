// Stand-in for Firestore's util.Util: voidErrorTransformer(), a Continuation that rethrows a
// failed task's exception and otherwise gives null (case 0 of B0.n_2).
package Z2;

public class q_2 {
    public static final B0.n_2 a = new B0.n_2(0);
}
