package unnamed;

/**
 * A McuMgr response as the transport parses it.
 */
public class rw0 extends MgmtResponse {
}
