// Stand-in for analytics' upload-response callback interface.
package app.analytics;

import java.io.IOException;
import java.util.Map;

public interface ServiceCallback {
    void onErrorResponse(String path, int statusCode, IOException error, byte[] body, Map headers);
}
