package unnamed;

/**
 * Configures TLS on the sockets of one provider.
 */
public interface SocketAdapter {
}
