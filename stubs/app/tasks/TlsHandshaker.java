// Stand-in for the connection's write side that TaskRunnable kind 0 attaches to the connected socket's output.
package app.tasks;

import java.io.OutputStream;
import java.net.Socket;

public class TlsHandshaker {
    public OutputStream sink;
    public Socket socket;

    public void attach(OutputStream sink, Socket socket) {
        this.sink = sink;
        this.socket = socket;
    }
}
