// Stand-in for the exception that carries a gRPC status out of TaskRunnable kind 0's connect.
package rpc;

public class StatusException extends Exception {
    public final StatusError status;

    public StatusException(StatusError status) {
        super(status.toString());
        this.status = status;
    }
}
