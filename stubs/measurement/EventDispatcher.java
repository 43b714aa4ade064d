// Stand-in for the analytics worker that TaskRunnable kinds 1-4 run on; dispatch hands an event to the host.
package measurement;

public class EventDispatcher {
    public AnalyticsHost host = new AnalyticsHost();

    public void dispatch(AnalyticsEvent event, AppInstanceRequest request) {
        host.ensureInitialized();
        host.processEvent(event, request.appId);
    }
}
