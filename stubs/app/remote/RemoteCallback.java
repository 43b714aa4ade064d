// Stand-in for the transport's frame-writer interface, by stream/channel id.
package app.remote;

import app.collection.SortedKeySet;
import app.grpc.StatusError;
import app.request.RequestOptions;

public interface RemoteCallback {
    void setError(int channelId, StatusError statusError);

    void addRequest(RequestOptions requestOptions);

    void setLevel(int level);

    SortedKeySet getChannel(int channelId);

    void setChannelError(int channelId, StatusError statusError);

    void removeRequest(RequestOptions requestOptions);
}
