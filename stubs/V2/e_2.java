// Stand-in for Firestore's model.BasePath: an immutable list of path segments.
package V2;

import java.util.ArrayList;
import java.util.List;

public abstract class e_2 {
    // The segments.
    public final List<String> a;

    protected e_2(List<String> segments) {
        this.a = segments;
    }

    // Makes a path of the same kind from segments.
    protected abstract e_2 create(List<String> segments);

    // append(path)
    public e_2 a(e_2 path) {
        List<String> segments = new ArrayList<>(a);
        segments.addAll(path.a);
        return create(segments);
    }

    // getSegment(i)
    public String g(int i) {
        return a.get(i);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && a.equals(((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", a);
    }
}
