// Stand-in for a conditional user property that TaskRunnable kind 1 sets or clears.
package measurement;

public class ConditionalProperty {
    public DeferredEvent property;
}
