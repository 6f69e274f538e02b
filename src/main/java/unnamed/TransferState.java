/*
 * The states a transfer passes through, from none to closed.
 */
package unnamed;

public enum TransferState {
    NONE,
    TRANSFER,
    PAUSED,
    CLOSED
}
