package unnamed;

import java.util.UUID;

/**
 * UUIDs of the BLE transport.
 */
public final class UuidConfig {
    /** The Bluetooth base UUID that 16-bit UUIDs expand into. */
    public static final UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");
}
