package unnamed;

/**
 * A transport that carries McuMgr requests to a device.
 */
public interface McuTransport {
    void release();

    void removeListener(TransportListener listener);

    int getProtocolVersion();

    TransportScheme getTransportType();

    McuResponse sendAndWait(byte[] payload, long timeout, Class responseType);

    void sendRequest(byte[] payload, long timeout, Class responseType, ResponseCallback callback);

    void disconnect();
}
