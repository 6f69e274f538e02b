package unnamed;

/**
 * Hears a McuMgr transport connect and disconnect.
 */
public interface TransportListener {
}
