// Stand-in for Firestore's model.mutation.FieldMask: the field paths a patch touches.
package W2;

import java.util.Set;

public class f_2 {
    public final Set<V2.k_2> a;

    @SuppressWarnings("unchecked")
    public f_2(Set mask) {
        this.a = mask;
    }
}
