// Stand-in for the table that translates internal analytics event names to their public names (TaskRunnable kind 2).
package measurement;

public final class EventNameRules {
    public static final String[] sourceNames = {"_cmp", "_e", "_f", "_s", "_vs"};
    public static final String[] targetNames = {"campaign_details", "user_engagement", "first_open", "session_start", "screen_view"};

    // Returns the name at the same index in targets, or null when name is not in sources.
    public static String translate(String name, String[] sources, String[] targets) {
        for (int i = 0; i < sources.length && i < targets.length; i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
