// Stand-in for the gRPC transport attribute keys (TaskRunnable kind 0) and the call context handed to ejection checks (kind 10) and stream relays (kind 19).
package rpc;

public class CallAttributes {
    public static final String remoteAddress = "remote-addr";
    public static final String localAddress = "local-addr";
    public static final String sslSession = "ssl-session";
}
