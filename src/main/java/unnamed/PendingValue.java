package unnamed;

/**
 * A value a worker waits on across a suspension.
 */
public interface PendingValue {
}
