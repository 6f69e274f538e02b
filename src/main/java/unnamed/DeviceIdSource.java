package unnamed;

import android.content.Context;

/**
 * A source of the device's advertising id.
 */
public interface DeviceIdSource {
    String getDeviceId(Context context);
}
