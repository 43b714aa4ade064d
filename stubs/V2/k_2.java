// Stand-in for Firestore's model.FieldPath (the path of a field inside a document).
package V2;

import java.util.Collections;
import java.util.List;

public class k_2 extends e_2 {
    // EMPTY_PATH
    public static final k_2 c = new k_2(Collections.<String>emptyList());

    public k_2(List<String> segments) {
        super(segments);
    }

    @Override
    protected e_2 create(List<String> segments) {
        return new k_2(segments);
    }
}
