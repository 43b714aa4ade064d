// Stand-in for a user property (name and value) that TaskRunnable kinds 1 and 4 set or clear.
package measurement;

public class DeferredEvent {
    public String name;
    public Object value;

    public Object getValue() {
        return value;
    }
}
