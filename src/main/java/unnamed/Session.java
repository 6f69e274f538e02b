package unnamed;

/**
 * A session that a SessionManager starts and stops.
 */
public interface Session {
}
