package unnamed;

/**
 * An item that a SessionManager dispatches once permitted.
 */
public interface SessionItem {
}
