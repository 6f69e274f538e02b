package unnamed;

import org.conscrypt.Conscrypt;

/**
 * Socket adapter for Conscrypt sockets; supported tells whether Conscrypt can run here.
 */
public final class ConscryptAdapter implements SocketAdapter {
    public static final boolean supported = isConscryptAvailable();

    private static boolean isConscryptAvailable() {
        try {
            return Conscrypt.isAvailable();
        } catch (Throwable unavailable) {
            // The class or its native library could not be loaded.
            return false;
        }
    }
}
