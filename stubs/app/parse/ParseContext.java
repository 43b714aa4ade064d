// Stand-in for Firestore's user-data ParseContext: where in the data the parser is, and its accumulator.
package app.parse;

import app.data.TransformContext;
import app.model.FieldPath;

public class ParseContext {
    public final TransformContext context;
    /** The field being parsed; null inside a list. */
    public final FieldPath path;
    public final boolean inArray;

    public ParseContext(TransformContext context, FieldPath path, boolean inArray) {
        this.context = context;
        this.path = path;
        this.inArray = inArray;
    }

    /** Checks a map key as it is added to the path. */
    public void addPathSegment(String segment) {
        if (segment.isEmpty()) {
            throw error("Document fields must not be empty");
        }
        if (isSetOrUpdate() && segment.startsWith("__") && segment.endsWith("__")) {
            throw error("Document fields cannot begin and end with \"__\"");
        }
    }

    /** True for set(), set() with merge and update(); false for query arguments. */
    public boolean isSetOrUpdate() {
        int mode = context.mode;
        return mode == TransformContext.SET || mode == TransformContext.MERGE_SET || mode == TransformContext.UPDATE;
    }

    public RuntimeException error(String reason) {
        String where = (path == null || path.isEmpty()) ? "" : " (found in field " + path.canonicalString() + ")";
        return new IllegalArgumentException("Invalid data. " + reason + where);
    }
}
