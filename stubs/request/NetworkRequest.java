// Stand-in for a queued network request whose delivery TaskRunnable kind 11 completes: delivered flag, error, markers, finish.
package request;

import java.util.ArrayList;
import java.util.List;

public class NetworkRequest {
    public boolean delivered;
    public RequestError deliveredError;
    public final List<String> markers = new ArrayList<>();
    public String finishedWith;

    public void markDelivered() {
        delivered = true;
    }

    public void deliverError(RequestError error) {
        deliveredError = error;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void finish(String tag) {
        markers.add(tag);
        finishedWith = tag;
    }
}
