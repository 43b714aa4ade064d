// Stand-in for the buffered source a connection's frames are read from: an empty buffer or the socket (TaskRunnable kind 0).
package streamio;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedInput extends BufferedInputStream {
    public BufferedInput(InputStream source) {
        super(source);
    }
}
