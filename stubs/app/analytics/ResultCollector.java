// Stand-in for the analytics upload-response handler: keeps the last response it was given.
package app.analytics;

import java.io.IOException;
import java.util.Map;

public class ResultCollector {
    public String path;
    public int statusCode;
    public IOException error;
    public byte[] body;
    public Map headers;
    public int responses;

    public void handleResponse(String path, int statusCode, IOException error, byte[] body, Map headers) {
        this.path = path;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
        responses++;
    }
}
