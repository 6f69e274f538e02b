package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera quirks of this device: a quirk is looked up by its class and is null when the
 * device does not have it.
 */
public final class DeviceQuirks {
    private static final DeviceQuirks INSTANCE = new DeviceQuirks();
    // The quirks that apply to this device; a quirk loader adds them.
    public final List<Object> quirks = new ArrayList<>();

    public static DeviceQuirks getInstance() {
        return INSTANCE;
    }

    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
