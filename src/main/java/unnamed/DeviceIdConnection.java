package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Sets the holder's service to a proxy over the bound binder, and clears it on disconnect.
 */
public final class DeviceIdConnection implements ServiceConnection {
    public final ValueHolder holder;

    public DeviceIdConnection(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        holder.service = new DeviceIdProxy(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        holder.service = null;
    }
}
