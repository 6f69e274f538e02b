package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Sends the request once the transport is connected.
 */
public final class SendOnConnect {
    public final BleMcuTransport transport;
    public final boolean wasConnected;
    public final byte[] payload;
    public final ResponseCallback callback;
    public final long timeout;
    public final Class responseType;

    public SendOnConnect(BleMcuTransport transport, boolean wasConnected, byte[] payload, ResponseCallback callback, long timeout, Class responseType) {
        this.transport = transport;
        this.wasConnected = wasConnected;
        this.payload = payload;
        this.callback = callback;
        this.timeout = timeout;
        this.responseType = responseType;
    }

    public void onRequestCompleted(BluetoothDevice device) {
        new BleMcuRequest(transport, payload, responseType, callback).send();
    }
}
