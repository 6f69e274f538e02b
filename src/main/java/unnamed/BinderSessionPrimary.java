package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to BinderSessionBase; constructor arguments pass through unchanged.
 */
public final class BinderSessionPrimary extends BinderSessionBase {
    public BinderSessionPrimary(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
