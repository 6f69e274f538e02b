/*
 * Lists the transport schemes, of which BLE is the only one.
 */
package unnamed;

public enum TransportScheme {
    BLE
}
