// Stand-in for the HTTP/2 frame reader over a connection's input (TaskRunnable kind 0).
package framing;

import streamio.BufferedInput;

public class FrameReader {
    public final BufferedInput input;

    public FrameReader(BufferedInput input) {
        this.input = input;
    }
}
