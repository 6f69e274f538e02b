package unnamed;

import android.os.IBinder;

/**
 * Client side of the device id service: callers transact on remote.
 */
public final class DeviceIdProxy implements DeviceIdInterface {
    public final IBinder remote;

    public DeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
