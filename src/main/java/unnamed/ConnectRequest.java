package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Connects to device; a failed attempt is tried again up to retries times, retryDelay ms apart.
 */
public final class ConnectRequest extends BleRequest {
    public final BluetoothDevice device;
    public int retries;
    public int retryDelay;

    public ConnectRequest(GattOperation operation, BluetoothDevice device) {
        super(operation, null);
        this.device = device;
    }
}
