// Stand-in for the transport's header writer: records the request headers and path on the stream state.
package app.tasks;

import app.grpc.RequestHeaders;

public final class TaskDispatcher {
    private TaskDispatcher() {
    }

    public static void writeHeaders(StreamTask.State state, RequestHeaders headers, String path) {
        if (state.path != null) {
            throw new IllegalStateException("Headers already written");
        }
        state.headers = headers;
        state.path = path;
    }
}
