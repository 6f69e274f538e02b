// Stand-in for McuMgr's exception for a request that timed out.
package io.runtime.mcumgr.exception;

public class McuMgrTimeoutException extends McuMgrException {
    public McuMgrTimeoutException(Throwable cause) {
        super(cause);
    }
}
