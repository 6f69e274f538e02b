package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Makes a SocketAdapter for the sockets it supports.
 */
public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket sslSocket);

    SocketAdapter createSocketAdapter(SSLSocket sslSocket);
}
