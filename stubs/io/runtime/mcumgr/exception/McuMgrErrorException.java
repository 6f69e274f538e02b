// Stand-in for McuMgr's exception for an error code returned by the device.
package io.runtime.mcumgr.exception;

import unnamed.ErrorCodes;
import unnamed.MgmtResponse;

public class McuMgrErrorException extends McuMgrException {
    public McuMgrErrorException(ErrorCodes code) {
        super("Mcu Mgr Error: " + code);
    }

    public McuMgrErrorException(MgmtResponse response) {
        this(ErrorCodes.fromCode(response.rc));
    }
}
