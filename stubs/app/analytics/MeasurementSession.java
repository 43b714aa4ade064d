// Stand-in for the analytics session manager: its service, session state, logger and event logger.
package app.analytics;

public class MeasurementSession {
    public final UploadService owner;
    private final SessionState sessionState = new SessionState();
    private final AnalyticsLogger logger = new AnalyticsLogger();
    private final EventRecorder eventLogger;
    /** The worker thread calls must come from; null allows any thread. */
    public Thread workerThread;

    public MeasurementSession(UploadService owner) {
        this.owner = owner;
        this.eventLogger = new EventRecorder(owner);
    }

    public void ensureReady() {
        if (owner == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkCallerThread() {
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public AnalyticsLogger getLogger() {
        return logger;
    }

    public EventRecorder getEventLogger() {
        return eventLogger;
    }
}
