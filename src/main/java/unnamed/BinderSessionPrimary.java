/*
 * Concrete final session type that hands its binder, interface token and code unchanged to
 * BinderSessionBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionPrimary extends BinderSessionBase {
    public BinderSessionPrimary(IBinder binder, String interfaceToken, int code) {
        super(binder, interfaceToken, code);
    }
}
