// Stand-in for a gRPC stream relay whose delegate TaskRunnable kind 19 delivers to.
package channel;

import rpc.CallAttributes;
import rpc.CallOptions;

public class StreamRelay {
    public Delegate delegate;

    public interface Delegate {
        void deliver(CallAttributes attributes, CallOptions headers);
    }
}
