// Stand-in for the gRPC load-balancer helper that hands a new picker and state to its channel (TaskRunnable default kind).
package channel;

public class ChannelHolder {
    public ChannelImpl channel;
}
