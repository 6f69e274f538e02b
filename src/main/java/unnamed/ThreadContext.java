package unnamed;

/**
 * The event-loop state kept for one thread.
 */
public abstract class ThreadContext {
}
