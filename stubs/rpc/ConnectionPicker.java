// Stand-in for the gRPC subchannel picker that the default kind of TaskRunnable installs on a channel.
package rpc;

public class ConnectionPicker {
}
