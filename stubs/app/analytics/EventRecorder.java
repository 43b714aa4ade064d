// Stand-in for the analytics event logger: queues events and sets user properties on its service.
package app.analytics;

import android.os.Bundle;

public class EventRecorder {
    public final UploadService owner;

    public EventRecorder(UploadService owner) {
        this.owner = owner;
    }

    public void recordEvent(String origin, String name, Bundle params, boolean notifyListeners, boolean checkRules, long timestamp) {
        owner.events.add(new UploadService.Event(origin, name, params == null ? new Bundle() : new Bundle(params), timestamp));
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        recordEvent(origin, name, params, true, true, timestamp);
    }

    /** Sets the user property name (e.g. "_sid") to value. */
    public void logSessionStart(long timestamp, Object value, String origin, String name) {
        owner.userProperties.put(name, value);
    }
}
