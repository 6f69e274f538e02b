package unnamed;

import android.os.IInterface;

/**
 * The device id service's binder interface.
 */
public interface DeviceIdInterface extends IInterface {
}
