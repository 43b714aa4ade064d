// Stand-in for the HTTP/2 frame handler that TaskRunnable kind 0 installs on a connection to read its frames.
package app.tasks;

import framing.FrameReader;

public class FrameHandler {
    public final HttpConnection connection;
    public final FrameReader reader;

    public FrameHandler(HttpConnection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }
}
