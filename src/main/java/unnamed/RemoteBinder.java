/*
 * Binder-backed RemoteService that passes its binder, interface token and code straight to
 * BinderSessionBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BinderSessionBase implements RemoteService {
    public RemoteBinder(IBinder binder, String interfaceToken, int code) {
        super(binder, interfaceToken, code);
    }
}
