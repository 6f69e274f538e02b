package unnamed;

/**
 * Sends event batches to the logging backend: its read timeout in milliseconds and the box
 * holding its JSON encoder settings.
 */
public final class TransportBackend {
    public final ObjectBox encoder;
    public final int readTimeout;

    public TransportBackend(ObjectBox encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
