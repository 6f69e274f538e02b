package unnamed;

/**
 * A log entry of the device with this address, as sent to listeners.
 */
public final class DeviceLogEvent {
    public DeviceLogEvent(String address, LogEntry entry, int kind) {
    }
}
