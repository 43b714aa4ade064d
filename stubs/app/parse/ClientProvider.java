// Stand-in for the holder of the transport's frame writer; with no writer given it keeps an in-memory one that records each call.
package app.parse;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.collection.SortedKeySet;
import app.grpc.StatusError;
import app.remote.RemoteCallback;
import app.request.RequestOptions;

public class ClientProvider {
    private final RemoteCallback client;

    public ClientProvider(RemoteCallback client) {
        this.client = client;
    }

    public ClientProvider() {
        this(new MemoryClient());
    }

    public RemoteCallback getClient() {
        return client;
    }

    /** Records what it is told. */
    public static class MemoryClient implements RemoteCallback {
        public final Map<Integer, StatusError> errors = new HashMap<>();
        public final Map<Integer, StatusError> channelErrors = new HashMap<>();
        public final Map<Integer, SortedKeySet> channels = new HashMap<>();
        public final Set<RequestOptions> requests = new LinkedHashSet<>();
        public int level;

        @Override
        public void setError(int channelId, StatusError statusError) {
            errors.put(channelId, statusError);
        }

        @Override
        public void addRequest(RequestOptions requestOptions) {
            requests.add(requestOptions);
        }

        @Override
        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public SortedKeySet getChannel(int channelId) {
            return channels.computeIfAbsent(channelId, id -> new SortedKeySet());
        }

        @Override
        public void setChannelError(int channelId, StatusError statusError) {
            channelErrors.put(channelId, statusError);
        }

        @Override
        public void removeRequest(RequestOptions requestOptions) {
            requests.remove(requestOptions);
        }
    }
}
