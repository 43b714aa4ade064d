// Stand-in for the analytics logger; infoLogger writes info-level lines.
package app.analytics;

import app.log.Logger;

public class AnalyticsLogger {
    public final Logger infoLogger = new Logger("FA");
}
