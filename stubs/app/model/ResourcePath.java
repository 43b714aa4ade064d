// Stand-in for Firestore's ResourcePath: a slash-separated document or collection path.
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ResourcePath {
    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = new ArrayList<>(segments);
    }

    /** The last segment: the collection or document id. */
    public String getId() {
        return segments.get(segments.size() - 1);
    }

    /** The path without its last segment. */
    public ResourcePath parent() {
        return new ResourcePath(segments.subList(0, segments.size() - 1));
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourcePath && segments.equals(((ResourcePath) o).segments);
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
