// Stand-in for a gRPC/HTTP2 error code with its description.
package app.grpc;

public class StatusError {
    public final int code;
    public final String description;

    public StatusError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return code + " " + description;
    }
}
