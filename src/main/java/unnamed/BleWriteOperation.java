package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Writes the first length bytes of data to a characteristic.
 */
public final class BleWriteOperation extends BleRequestBase {
    /** BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, a write with response. */
    public static final int DEFAULT_WRITE_MODE = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
    public int writeMode;

    public BleWriteOperation(GattOperation operation, BluetoothGattCharacteristic characteristic, byte[] data, int length) {
        super(operation, characteristic);
    }
}
