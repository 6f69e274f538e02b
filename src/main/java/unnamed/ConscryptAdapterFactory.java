/*
 * Builds a new ConscryptAdapter for each socket, and reports support only when
 * ConscryptAdapter.supported is set and Conscrypt recognises the socket as its own.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new ConscryptAdapter();
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return ConscryptAdapter.supported && Conscrypt.isConscrypt(sslSocket);
    }
}
