// Stand-in for the HTTP/2 error codes a connection is closed with (TaskRunnable kind 0).
package framing;

public enum FrameErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL
}
