// Stand-in for a state-change callback paired with the executor it runs on (TaskRunnable kind 21).
package channel;

import callbacks.RunnableCallback;

import java.util.concurrent.Executor;

public class ListenerWrapper implements Runnable {
    public final RunnableCallback callback;
    public final Executor executor;

    public ListenerWrapper(RunnableCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(callback);
    }
}
