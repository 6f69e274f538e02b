package unnamed;

/**
 * Disconnects from the connected device.
 */
public final class DisconnectRequest extends BleRequest {
    public DisconnectRequest(GattOperation operation) {
        super(operation, null);
    }
}
