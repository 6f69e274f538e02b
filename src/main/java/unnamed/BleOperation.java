package unnamed;

/**
 * A unit of work in the BLE request queue; finished is set once it has ended.
 */
public class BleOperation {
    public boolean finished;

    public BleOperation(GattOperation operation) {
    }
}
