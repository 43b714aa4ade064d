// Stand-in for an HTTP CONNECT proxy setting (proxy and target address, credentials) that TaskRunnable kind 0 dials through.
package rpc;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class ProxiedAddress {
    public SocketAddress proxyAddress;
    public InetSocketAddress targetAddress;
    public String username;
    public String password;
}
