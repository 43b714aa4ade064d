// Stand-in for the input side of a connected socket (TaskRunnable kind 0).
package streamio;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.Socket;

public class SocketSource extends FilterInputStream {
    public final Socket socket;

    public SocketSource(Socket socket) throws IOException {
        super(socket.getInputStream());
        this.socket = socket;
    }
}
