package unnamed;

/**
 * The kind of a BLE request.
 */
public enum GattOperation {
    CONNECT,
    DISCONNECT,
    WRITE
}
