// Stand-in for McuMgr's exception for a transport that lost its device.
package io.runtime.mcumgr.ble.exception;

import io.runtime.mcumgr.exception.McuMgrException;

public class McuMgrDisconnectedException extends McuMgrException {
    public McuMgrDisconnectedException() {
        super("Device has disconnected");
    }
}
