package unnamed;

/**
 * The coroutine that a timed block runs in.
 */
public interface SuspendTarget {
}
