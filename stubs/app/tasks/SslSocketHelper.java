// Stand-in for the helper that layers TLS over a connected socket and checks the host name (TaskRunnable kind 0).
package app.tasks;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SslSocketHelper {
    // protocols: the TLS versions to enable, or null for the factory's defaults
    public static SSLSocket upgrade(SSLSocketFactory factory, Socket socket, String host, HostnameVerifier verifier,
            String[] protocols) throws IOException {
        SSLSocket sslSocket = (SSLSocket) factory.createSocket(socket, host, socket.getPort(), true);
        if (protocols != null) {
            sslSocket.setEnabledProtocols(protocols);
        }
        // Unlike gRPC's upgrader, no ALPN is used, so h2 is never required.
        sslSocket.startHandshake();
        if (verifier != null && !verifier.verify(host, sslSocket.getSession())) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }
        return sslSocket;
    }
}
