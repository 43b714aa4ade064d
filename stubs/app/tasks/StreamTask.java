// Stand-in for a gRPC client stream: its method, whether the payload went into the path, and its transport state.
package app.tasks;

import app.grpc.RequestHeaders;

public class StreamTask {
    public final MethodDescriptor methodDescriptor;
    public final State state = new State();
    public boolean payloadInPath;

    public StreamTask(String fullMethodName) {
        this.methodDescriptor = new MethodDescriptor(fullMethodName);
    }

    /** Stand-in for gRPC's MethodDescriptor: "service/method". */
    public static final class MethodDescriptor {
        public final String fullName;

        public MethodDescriptor(String fullName) {
            this.fullName = fullName;
        }
    }

    /** The stream's transport state: its lock and the headers written for it. */
    public static final class State {
        public final Object lock = new Object();
        public RequestHeaders headers;
        public String path;
    }
}
