package m2;

import com.google.android.gms.tasks.TaskCompletionSource;

import n2.o_2;

/**
 * Stand-in for the two merged request runnables of the Play update client: (service, source,
 * packageName, source) asks the service for the update info and completes the source with it;
 * (connection, source, source, inner) is what gets posted on the connection and runs the inner one.
 */
public final class g implements Runnable {
    private final int kind;
    private final i_2 service;
    private final o_2 connection;
    private final TaskCompletionSource source;
    private final String packageName;
    private final g inner;

    public g(i_2 service, TaskCompletionSource source, String packageName, TaskCompletionSource callbackSource) {
        this.kind = 0;
        this.service = service;
        this.connection = null;
        this.source = source;
        this.packageName = packageName;
        this.inner = null;
    }

    public g(o_2 connection, TaskCompletionSource source, TaskCompletionSource callbackSource, g inner) {
        this.kind = 1;
        this.service = null;
        this.connection = connection;
        this.source = source;
        this.packageName = null;
        this.inner = inner;
    }

    @Override
    public void run() {
        if (kind == 1) {
            inner.run();
            return;
        }
        i_2.e.c("onRequestInfo", new Object[0]);
        source.trySetResult(service.requestUpdateInfo(packageName));
    }
}
