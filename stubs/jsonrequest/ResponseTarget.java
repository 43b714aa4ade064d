// Stand-in for a JSON network request: its response listener, read under its lock (TaskRunnable kind 11).
package jsonrequest;

import request.NetworkRequest;
import request.ResponseCallback;

public class ResponseTarget extends NetworkRequest {
    public final Object lock = new Object();
    public ResponseCallback listener;
}
