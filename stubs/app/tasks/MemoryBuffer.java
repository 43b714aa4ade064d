// Stand-in for the empty in-memory buffer that TaskRunnable kind 0 reads from until a socket is connected.
package app.tasks;

import java.io.ByteArrayInputStream;

public class MemoryBuffer extends ByteArrayInputStream {
    public MemoryBuffer() {
        super(new byte[0]);
    }
}
