// Stand-in for the callback run when a gRPC channel leaves a state (TaskRunnable kind 21).
package callbacks;

public interface RunnableCallback extends Runnable {
}
