// Stand-in for Firebase Auth's token refresher: the retry delay, the next refresh time and the handler that posts the refresh.
package app.auth;

import android.os.Handler;

import app.log.Logger;

public class RefreshHandler {
    public static final Logger logger = new Logger("TokenRefresher");

    public final Handler handler;
    public final Runnable runnable;
    /** Retry delay in seconds: 30, doubled on each failure up to 960. */
    public long delaySeconds = 30;
    /** Wall-clock time of the next refresh, in milliseconds. */
    public long nextRefreshTime;

    public RefreshHandler(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
