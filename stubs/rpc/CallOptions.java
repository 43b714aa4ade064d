// Stand-in for the gRPC call metadata passed along with a relayed or closed stream (TaskRunnable kinds 19 and 20).
package rpc;

import java.util.HashMap;
import java.util.Map;

public class CallOptions {
    public final Map<String, String> values = new HashMap<>();
}
