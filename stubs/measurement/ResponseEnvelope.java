// Stand-in for a parsed network response (result or error, intermediate flag) that TaskRunnable kind 11 delivers.
package measurement;

public class ResponseEnvelope {
    public Object result;
    // a request.RequestError, or null on success
    public Object error;
    public boolean intermediate;
}
