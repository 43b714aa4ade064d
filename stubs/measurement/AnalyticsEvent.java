// Stand-in for an analytics event (name, params, origin, timestamp) that TaskRunnable kinds 2 and 3 dispatch.
package measurement;

public class AnalyticsEvent {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public AnalyticsEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
