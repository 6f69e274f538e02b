/*
 * Adjusts a BLE transport's sizes when the MTU changes; with the device flag set it uses a fixed
 * 20-byte payload and sets the request handler's u to 23.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

public final class SamsungMtuCallback implements MtuChangeCallback {
    public final BleMcuTransport connection;
    public final boolean isSamsungA8;

    public SamsungMtuCallback(BleMcuTransport transport, boolean isSamsungA8) {
        this.connection = transport;
        this.isSamsungA8 = isSamsungA8;
    }

    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        BleMcuTransport mcuTransport = this.connection;
        // Subtracts the 3-byte ATT header, e.g. mtu 247 gives 244; the flag forces 20 instead.
        int payloadAfterHeader = this.isSamsungA8 ? 20 : mtu - 3;
        // Taking the maximum means this callback never lowers bytesSent.
        mcuTransport.bytesSent = Math.max(payloadAfterHeader, mcuTransport.bytesSent);
        if (this.isSamsungA8) {
            mcuTransport.logMessage(Log.WARN, "Samsung A8 Tab detected, setting TX MTU to 23");
            // min(515, 23) is always 23.
            mcuTransport.requestHandler.u = Math.min(515, 23);
        }
    }
}
