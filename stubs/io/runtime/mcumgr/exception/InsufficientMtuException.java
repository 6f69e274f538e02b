// Stand-in for McuMgr's exception for a packet larger than the transport's MTU.
package io.runtime.mcumgr.exception;

public class InsufficientMtuException extends McuMgrException {
    public final int mtu;

    public InsufficientMtuException(int mtu) {
        super("Insufficient MTU: " + mtu);
        this.mtu = mtu;
    }

    public int getMtu() {
        return mtu;
    }
}
