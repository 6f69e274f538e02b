// Stand-in for McuMgr's base exception (io.runtime.mcumgr.exception).
package io.runtime.mcumgr.exception;

public class McuMgrException extends Exception {
    public McuMgrException(String message) {
        super(message);
    }

    public McuMgrException(Throwable cause) {
        super(cause);
    }
}
