package unnamed;

/**
 * Receives the state changes of a capture session.
 */
public interface SessionStateCallback {
}
