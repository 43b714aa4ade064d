// Stand-in for an immutable list over the first size items of an array, handed over without copying (TaskRunnable kind 10).
package lists;

public class FixedList {
    public static final FixedListIterator emptyIterator = new FixedListIterator(new Object[0], 0, 0);

    private final Object[] items;
    private final int size;

    private FixedList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static FixedList wrap(int size, Object[] items) {
        return new FixedList(items, size);
    }

    public FixedListIterator listIterator(int start) {
        return new FixedListIterator(items, size, start);
    }
}
