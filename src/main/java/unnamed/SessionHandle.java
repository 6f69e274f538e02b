package unnamed;

/**
 * A session held by a session source.
 */
public interface SessionHandle {
}
