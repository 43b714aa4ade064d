// Stand-in for the builder of an immutable list: a growing array, marked built when handed over (TaskRunnable kind 10).
package builders;

import java.util.Arrays;

public class ListBuilder {
    public Object[] contents = new Object[4];
    public int size;
    public boolean built;

    /**
     * Guava's builder rejects null; this one stores it.
     */
    public ListBuilder add(Object item) {
        if (built || size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(4, contents.length * 2));
            built = false;
        }
        contents[size++] = item;
        return this;
    }
}
