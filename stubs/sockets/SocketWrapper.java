// Stand-in for the helpers that give a socket's read and write sides (TaskRunnable kind 0).
package sockets;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import streamio.SocketSource;

public final class SocketWrapper {
    public static SocketSource source(Socket socket) throws IOException {
        return new SocketSource(socket);
    }

    public static OutputStream sink(Socket socket) throws IOException {
        return socket.getOutputStream();
    }
}
