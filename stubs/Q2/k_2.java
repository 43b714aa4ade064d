// Stand-in for com.google.firebase.firestore.FieldPath (the public field path).
package Q2;

import java.util.Arrays;

public class k_2 {
    // The internal model path.
    public final V2.k_2 a;

    public k_2(V2.k_2 path) {
        this.a = path;
    }

    // fromDotSeparatedPath(path)
    public static k_2 a(String dotted) {
        // Unlike Firestore, the characters ~ * / [ ] are not rejected.
        String[] segments = dotted.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + dotted + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
            }
        }
        return new k_2(new V2.k_2(Arrays.asList(segments)));
    }
}
