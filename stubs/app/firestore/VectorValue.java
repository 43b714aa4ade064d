// Stand-in for Firestore's VectorValue: a vector of doubles.
package app.firestore;

public class VectorValue {
    public final double[] values;

    public VectorValue(double[] values) {
        this.values = values.clone();
    }
}
