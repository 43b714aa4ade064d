// Stand-in for Firestore's UserData.ParseContext: checks field path segments of a write.
package S2;

public class E_2 {
    public final B3.o_2 accumulator;
    public final V2.k_2 path;
    public final boolean arrayElement;

    public E_2(B3.o_2 accumulator, V2.k_2 path, boolean arrayElement) {
        this.accumulator = accumulator;
        this.path = path;
        this.arrayElement = arrayElement;
    }

    // validatePathSegment(segment)
    public void P(String segment) {
        // Errors omit the "(found in field …)" suffix Firestore adds.
        if (segment.isEmpty()) {
            throw new IllegalArgumentException("Invalid data. Document fields must not be empty");
        }
        if (segment.startsWith("__") && segment.endsWith("__")) {
            throw new IllegalArgumentException("Invalid data. Document fields cannot begin and end with \"__\"");
        }
    }
}
