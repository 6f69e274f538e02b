package unnamed;

/**
 * A listener registered on a McuMgr transport; TransportListener under the name removeListener
 * uses.
 */
public interface TransportObserver extends TransportListener {
}
