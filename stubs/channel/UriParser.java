// Stand-in for the parser that turns a gRPC authority ("host:port") into a URI (TaskRunnable kind 0).
package channel;

import java.net.URI;
import java.net.URISyntaxException;

public class UriParser {
    public static URI parse(String authority) {
        try {
            return new URI(null, authority, null, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }
}
