package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import no.nordicsemi.android.ble.f;

/**
 * Base of a BLE device manager: owns the request handler, and receives its log lines.
 */
public abstract class BleManagerBase {
    public final f requestHandler;

    public BleManagerBase(Context context, Handler handler) {
        this.requestHandler = new f();
        this.requestHandler.handler = handler;
        this.requestHandler.d = new f.Logger() {
            @Override
            public int e() {
                return getMinLogLevel();
            }

            @Override
            public void f(int priority, String message) {
                logMessage(priority, message);
            }
        };
    }

    /**
     * Lowest android.util.Log priority that is logged; INFO by default.
     */
    public int getMinLogLevel() {
        return Log.INFO;
    }

    public abstract void logMessage(int level, String message);
}
