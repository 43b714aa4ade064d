// Stand-in for the TLS session details that TaskRunnable kind 0 records for a secured connection.
package rpc;

import javax.net.ssl.SSLSession;

public class SessionInfo {
    public final SSLSession session;

    public SessionInfo(SSLSession session) {
        this.session = session;
    }
}
