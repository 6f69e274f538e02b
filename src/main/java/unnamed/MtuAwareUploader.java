package unnamed;

/**
 * An upload whose chunks are sized to the transport's MTU.
 */
public class MtuAwareUploader {
    public int mtu;

    public MtuAwareUploader(int mtu) {
        this.mtu = mtu;
    }

    /**
     * Takes a new MTU; one below the BLE minimum of 23 is refused.
     */
    public boolean applyMtu(int mtu) {
        if (mtu < 23) {
            return false;
        }
        this.mtu = mtu;
        return true;
    }
}
