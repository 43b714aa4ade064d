// Stand-in for the analytics service: its clock, on/off switch, queued events, user properties and upload scheduler.
package app.analytics;

import android.os.Bundle;

import java.time.Clock;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadService {
    public final Clock clock = Clock.systemUTC();
    public boolean enabled = true;
    /** Events waiting for upload, oldest first. */
    public final List<Event> events = new ArrayList<>();
    /** Events handed to the uploader by flush(). */
    public final List<Event> uploaded = new ArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Scheduler scheduler = new Scheduler();

    public boolean isEnabled() {
        return enabled;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    /** Hands the queued events to the uploader. */
    public class Scheduler {
        public void flush() {
            uploaded.addAll(events);
            events.clear();
        }
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;

        public Event(String origin, String name, Bundle params, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }
    }
}
