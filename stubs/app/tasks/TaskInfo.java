// Stand-in for a gRPC channel builder's transport settings: the negotiated scheme ("https" or "http").
package app.tasks;

public class TaskInfo {
    public final String scheme;

    public TaskInfo(String scheme) {
        this.scheme = scheme;
    }
}
