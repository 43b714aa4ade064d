// Stand-in for the analytics worker queue: one thread that runs posted tasks, drained by TaskRunnable kind 5.
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadQueue {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Measurement Worker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkOnWorker() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
