// Stand-in for McuMgr's BLE exception for a transaction that got no answer in time.
package io.runtime.mcumgr.ble.callback;

public class TransactionTimeoutException extends Exception {
    public TransactionTimeoutException(String message) {
        super(message);
    }
}
