// Stand-in for Firestore's parse accumulator: the write mode, the field mask and the field transforms collected while parsing.
package app.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.FieldPath;
import app.transform.FieldTransform;

public class TransformContext {
    public static final int SET = 1;
    public static final int MERGE_SET = 2;
    public static final int UPDATE = 3;
    public static final int ARGUMENT = 4;
    public static final int ARRAY_ARGUMENT = 5;

    /** One of the data sources above. */
    public final int mode;
    /** Which of the merged constructors made it; kept only for the record. */
    public final int kind;
    public final Set<FieldPath> fieldMask = new HashSet<>();
    public final List<FieldTransform> transforms = new ArrayList<>();

    public TransformContext(int mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }
}
