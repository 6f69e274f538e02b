package unnamed;

/**
 * A response of the McuMgr management protocol: rc is its return code (0 is success) and
 * payload its raw bytes. rw0 and McuResponse are the same response under the names their
 * callers use.
 */
public class MgmtResponse {
    public byte[] payload;
    public int rc;
}
