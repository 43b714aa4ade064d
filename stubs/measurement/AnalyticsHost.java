// Stand-in for the analytics service side that TaskRunnable kinds 1-4 hand events and user properties to; keeps them in memory.
package measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsHost {
    public final ConfigStore configStore = new ConfigStore();
    public final EventBundleFactory bundleFactory = new EventBundleFactory();
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public boolean initialized;
    // events processed, with the app id they were processed for
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<String> eventAppIds = new ArrayList<>();
    public final Map<String, DeferredEvent> userProperties = new HashMap<>();
    public final Map<String, ConditionalProperty> conditionalProperties = new HashMap<>();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AnalyticsLogger zzj() {
        return logger;
    }

    public void ensureInitialized() {
        initialized = true;
    }

    /**
     * Events are only appended to in-memory lists and logged here, unlike the measurement service,
     * which writes them to its local database for later upload.
     */
    public void processEvent(AnalyticsEvent event, String appId) {
        events.add(event);
        eventAppIds.add(appId);
        logger.verbose.logValue("Logging event", event);
    }

    public void setUserProperty(DeferredEvent property, AppInstanceRequest request) {
        userProperties.put(property.name, property);
    }

    public void clearUserProperty(String name, AppInstanceRequest request) {
        userProperties.remove(name);
    }

    public void setConditionalProperty(ConditionalProperty property, AppInstanceRequest request) {
        conditionalProperties.put(property.property.name, property);
    }

    public void clearConditionalProperty(ConditionalProperty property, AppInstanceRequest request) {
        conditionalProperties.remove(property.property.name);
    }
}
