package unnamed;

/**
 * A request that a SessionManager allows or refuses.
 */
public interface SessionRequest {
}
