// Stand-in for the gRPC attribute key of a transport's security level (TaskRunnable kind 0).
package channel;

public class TransportPolicy {
    public static final String securityLevel = "security-level";
}
