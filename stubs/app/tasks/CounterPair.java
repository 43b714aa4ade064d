// Stand-in for a plain pair of values: an address's success/failure counters (TaskRunnable kind 10) or an animation's lower/upper bounds (kind 14).
package app.tasks;

public class CounterPair {
    public Object first;
    public Object second;

    public CounterPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
