package unnamed;

/**
 * A log entry of the device with this address, as sent to listeners.
 */
public final class DeviceLogEvent {
    public final String address;
    public final LogEntry entry;
    public final int kind;

    public DeviceLogEvent(String address, LogEntry entry, int kind) {
        this.address = address;
        this.entry = entry;
        this.kind = kind;
    }
}
