// Stand-in for a gRPC status (code and description) that TaskRunnable kinds 0 and 20 fail or close with.
package rpc;

public class StatusError {
    public static final StatusError failure = new StatusError("INTERNAL", null);

    public final String code;
    public final String description;

    public StatusError(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public StatusError withDescription(String description) {
        return new StatusError(code, description);
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}
