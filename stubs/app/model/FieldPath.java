// Stand-in for Firestore's model FieldPath: a dotted path to a field inside a document.
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldPath {
    public static final FieldPath ROOT = new FieldPath(Collections.<String>emptyList());

    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public FieldPath child(String segment) {
        List<String> child = new ArrayList<>(segments);
        child.add(segment);
        return new FieldPath(child);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public String canonicalString() {
        // Segments are joined with no escaping, whereas Firestore's FieldPath backquotes segments
        // that are not plain identifiers, e.g. a.`b c`.
        return String.join(".", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && segments.equals(((FieldPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
