package unnamed;

/**
 * Hands out the session it holds.
 */
public interface SessionSource {
    SessionHandle getSession();
}
