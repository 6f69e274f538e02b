package unnamed;

/**
 * A handler added to a SessionManager.
 */
public interface SessionHandler {
}
