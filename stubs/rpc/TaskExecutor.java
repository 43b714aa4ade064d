// Stand-in for the gRPC synchronization context: runs queued tasks one at a time, in order (TaskRunnable kind 18).
package rpc;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A throwing task ends the drain here; gRPC's SynchronizationContext reports it and keeps
 * draining.
 */
public class TaskExecutor implements Executor {
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicReference<Thread> drainer = new AtomicReference<>();

    @Override
    public void execute(Runnable task) {
        queue.add(task);
        drain();
    }

    public void drain() {
        do {
            if (!drainer.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable task;
                while ((task = queue.poll()) != null) {
                    task.run();
                }
            } finally {
                drainer.set(null);
            }
        } while (!queue.isEmpty());
    }
}
