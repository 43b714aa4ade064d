// Stand-in for Firestore's UserData.ParseAccumulator: collects the field mask and transforms.
package B3;

import java.util.ArrayList;
import java.util.HashSet;

public class o_2 {
    // The kind of write being parsed (3 = update) and its argument (the app passes 3 twice).
    public final int source;
    public final int kind;
    // Field transforms.
    public final ArrayList b = new ArrayList();
    // Field mask: the field paths written.
    public final HashSet d = new HashSet();

    public o_2(int source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
