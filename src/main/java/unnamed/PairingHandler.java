package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

/**
 * Handles a BLE connection's pairing: knows the device it expects and logs what happens.
 */
public class PairingHandler {
    // What the handler currently expects.
    public static final class State {
        public BluetoothDevice device;
    }

    public final State state = new State();

    // Logs one message at the given android.util.Log priority.
    public void log(int priority, String message) {
        Log.println(priority, "BleManager", message);
    }
}
