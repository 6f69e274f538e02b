package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy base of a remote service: holds the remote binder.
 */
public class BinderSessionBase implements IInterface {
    public final IBinder remote;

    public BinderSessionBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
