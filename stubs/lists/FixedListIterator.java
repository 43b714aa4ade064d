// Stand-in for an iterator over a fixed-size list (TaskRunnable kind 10).
package lists;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FixedListIterator implements Iterator<Object> {
    private final Object[] items;
    private final int size;
    private int next;

    public FixedListIterator(Object[] items, int size, int start) {
        this.items = items;
        this.size = size;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next < size;
    }

    @Override
    public Object next() {
        if (next >= size) {
            throw new NoSuchElementException();
        }
        return items[next++];
    }
}
