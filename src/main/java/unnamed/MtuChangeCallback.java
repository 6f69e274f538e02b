/*
 * Receives a Bluetooth device's new MTU after it changes.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface MtuChangeCallback {
    void onMtuChanged(BluetoothDevice device, int mtu);
}
