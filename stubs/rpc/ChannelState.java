// Stand-in for the gRPC channel connectivity states (TaskRunnable kind 21 and default).
package rpc;

public enum ChannelState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
