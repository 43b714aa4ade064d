// Stand-in for a cancellable task queued on the gRPC synchronization context (TaskRunnable kind 18).
package rpc;

public class StreamTask implements Runnable {
    public final Runnable task;
    public boolean cancelled;
    public boolean started;

    public StreamTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            started = true;
            task.run();
        }
    }
}
