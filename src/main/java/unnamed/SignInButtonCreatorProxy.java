/*
 * Marshals calls to a remote sign-in button creator over a binder: newButton writes the interface
 * token, the context binder and three config ints, runs transaction 2 synchronously, and returns
 * the binder from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

/**
 * Client side of the sign-in button creator service.
 */
public final class SignInButtonCreatorProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public SignInButtonCreatorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Asks the service for a button (transaction 2) and returns the binder that wraps it.
     */
    public Object newButton(ObjectHandle context, zax config) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the service check which interface the caller speaks; the ints after
            // it must follow the order the service reads them in.
            data.writeInterfaceToken(descriptor);
            data.writeStrongBinder(context);
            data.writeInt(config.version);
            data.writeInt(config.buttonSize);
            data.writeInt(config.colorScheme);
            remote.transact(2, data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the binder is read.
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
