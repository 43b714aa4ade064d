// Stand-in for a network request error delivered by TaskRunnable kind 11.
package request;

public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
