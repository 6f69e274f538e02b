package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import no.nordicsemi.android.ble.f;

/**
 * A BLE request: enqueue hands it to its request handler, which runs the queue in order. The
 * success callback hears the device once it is done, the fail callback a failure status.
 */
public class BleRequest extends BleOperation {
    public f handler;
    public SendOnConnect successCallback;
    public CallbackAdapter failCallback;

    public BleRequest(GattOperation operation, BluetoothGattCharacteristic characteristic) {
        super(operation);
    }

    public final void setHandler(f handler) {
        this.handler = handler;
    }

    public final void enqueue() {
        handler.a(this);
    }

    public void notifySuccess(BluetoothDevice device) {
        if (finished) {
            return;
        }
        finished = true;
        if (successCallback != null) {
            successCallback.onRequestCompleted(device);
        }
    }

    public void notifyFail(BluetoothDevice device, int status) {
        if (finished) {
            return;
        }
        finished = true;
        if (failCallback != null) {
            failCallback.onRequestFailed(device, status);
        }
    }
}
