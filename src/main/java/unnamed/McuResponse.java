package unnamed;

/**
 * Base of the typed McuMgr responses.
 */
public class McuResponse extends MgmtResponse {
}
