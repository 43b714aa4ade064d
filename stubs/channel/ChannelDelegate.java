// Stand-in for a gRPC call wrapper whose listener TaskRunnable kind 20 tells the call closed.
package channel;

import rpc.CallOptions;
import rpc.StatusError;

public class ChannelDelegate {
    public Listener listener;

    public interface Listener {
        void closed(StatusError status, CallOptions trailers);
    }
}
