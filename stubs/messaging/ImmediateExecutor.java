// Stand-in for the executor that runs a task at once on the calling thread (TaskRunnable kind 17).
package messaging;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor instance = new ImmediateExecutor();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
