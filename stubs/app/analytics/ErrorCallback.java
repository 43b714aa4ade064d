// Stand-in for analytics' error-event callback interface.
package app.analytics;

import android.os.Bundle;

public interface ErrorCallback {
    void logError(String origin, String errorDetails, Bundle params);
}
