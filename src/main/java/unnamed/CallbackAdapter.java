package unnamed;

import android.bluetooth.BluetoothDevice;

import io.runtime.mcumgr.ble.exception.McuMgrDisconnectedException;
import io.runtime.mcumgr.exception.McuMgrException;

/**
 * Callback whose action depends on kind. Kind 16: a NetworkAvailabilityCallback's request is done,
 * so the callback (target) is unregistered and the network it asked for is released.
 */
public final class CallbackAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, Object owner, int kind, boolean flag) {
        this.target = target;
        this.kind = kind;
    }

    public CallbackAdapter(int kind, Object owner, Object target) {
        this(target, owner, kind, false);
    }

    /**
     * Kind 2: the connect of a BLE transport (owner) failed, and the request's callback (target)
     * hears why. The status -1 is a lost device, any other a connection error.
     */
    public void onRequestFailed(BluetoothDevice device, int status) {
        ResponseCallback callback = (ResponseCallback) this.target;
        callback.onError(status == -1 ? new McuMgrDisconnectedException() : new McuMgrException("Connection failed with status " + status));
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16:
                NetworkAvailabilityCallback callback = (NetworkAvailabilityCallback) this.target;
                callback.connectivityManager.unregisterNetworkCallback(callback);
                return;
            default:
                return;
        }
    }
}
