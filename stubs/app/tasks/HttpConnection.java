// Stand-in for the gRPC OkHttp client transport that TaskRunnable kind 0 connects (socket, proxy, TLS, attributes, frame handler).
package app.tasks;

import android.util.Base64;
import android.util.Log;

import framing.FrameErrorCode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import rpc.ProxiedAddress;
import rpc.StatusError;
import rpc.TransportOptions;

public class HttpConnection {
    public final Object lock = new Object();
    public InetSocketAddress address;
    public String authority;
    public ProxiedAddress proxy;
    public SocketFactory socketFactory = SocketFactory.getDefault();
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    // TLS versions to enable, or null for the defaults
    public String[] tlsSpec;
    public TransportOptions attributes = new TransportOptions();
    public FrameHandler frameHandler;
    // set when the connection failed
    public StatusError closeStatus;
    public Exception failure;

    public HostnameVerifier verifier() {
        return hostnameVerifier;
    }

    /**
     * Only records the status and logs it, unlike gRPC's OkHttp transport, which also starts a
     * GOAWAY, tells its listener and fails its streams.
     */
    public void closeWithError(int streamId, FrameErrorCode code, StatusError status) {
        synchronized (lock) {
            closeStatus = status;
        }
        Log.w("HttpConnection", "closed (" + code + "): " + status);
    }

    public void onException(Exception e) {
        failure = e;
        closeWithError(0, FrameErrorCode.INTERNAL_ERROR, StatusError.failure.withDescription(String.valueOf(e)));
    }

    // Opens a tunnel to target through an HTTP proxy with CONNECT; a reply other than 200 fails.
    public static Socket createProxySocket(HttpConnection connection, InetSocketAddress target, InetSocketAddress proxy,
            String username, String password) throws IOException {
        Socket socket = proxy.getAddress() != null
                ? connection.socketFactory.createSocket(proxy.getAddress(), proxy.getPort())
                : connection.socketFactory.createSocket(proxy.getHostName(), proxy.getPort());
        String hostPort = target.getHostString() + ":" + target.getPort();
        StringBuilder request = new StringBuilder("CONNECT " + hostPort + " HTTP/1.1\r\nHost: " + hostPort + "\r\n");
        if (username != null && password != null) {
            String credentials = username + ":" + password;
            request.append("Proxy-Authorization: Basic ")
                    .append(Base64.encodeToString(credentials.getBytes(StandardCharsets.ISO_8859_1), Base64.NO_WRAP))
                    .append("\r\n");
        }
        request.append("\r\n");
        OutputStream out = socket.getOutputStream();
        out.write(request.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        InputStream in = socket.getInputStream();
        StringBuilder head = new StringBuilder();
        int c;
        while (!head.toString().endsWith("\r\n\r\n") && (c = in.read()) != -1) {
            head.append((char) c);
        }
        String statusLine = head.toString().split("\r\n", 2)[0];
        String[] parts = statusLine.split(" ");
        // A non-200 reply throws IOException here, unlike gRPC's OkHttp transport, which throws a
        // StatusException with status UNAVAILABLE describing the reply.
        if (parts.length < 2 || !parts[1].equals("200")) {
            socket.close();
            throw new IOException("Proxy CONNECT failed: " + statusLine);
        }
        return socket;
    }
}
