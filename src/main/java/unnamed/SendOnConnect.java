package unnamed;

import android.bluetooth.BluetoothDevice;

import io.runtime.mcumgr.ble.callback.TransactionTimeoutException;

/**
 * Sends the request once the transport is connected. The request fails with a transaction
 * timeout after timeout ms.
 */
public final class SendOnConnect {
    public final BleMcuTransport transport;
    public final byte[] payload;
    public final ResponseCallback callback;
    public final long timeout;
    public final Class responseType;

    public SendOnConnect(BleMcuTransport transport, boolean wasConnected, byte[] payload, ResponseCallback callback, long timeout, Class responseType) {
        this.transport = transport;
        this.payload = payload;
        this.callback = callback;
        this.timeout = timeout;
        this.responseType = responseType;
    }

    public void onRequestCompleted(BluetoothDevice device) {
        BleMcuRequest request = new BleMcuRequest(transport, payload, responseType, callback);
        request.send();
        // No notification path answers here, so the request ends in its timeout.
        transport.mainHandler.postDelayed(() -> request.onError(new TransactionTimeoutException("No response in " + timeout + " ms")), timeout);
    }
}
