package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Characteristic request that carries a value callback.
 */
public abstract class BleRequestBase extends BleRequest {
    /**
     * Null until a value callback is assigned.
     */
    public ValueCallback callback;

    public BleRequestBase(GattOperation operation, BluetoothGattCharacteristic characteristic) {
        super(operation, characteristic);
    }
}
