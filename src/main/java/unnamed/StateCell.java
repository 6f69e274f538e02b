package unnamed;

/**
 * A value cell that is read and replaced atomically.
 */
public interface StateCell {
    Object getValue();

    /** Replaces the value with {@code update} when it equals {@code expect}; null may be given as Markers.NULL_VALUE. */
    boolean compareAndSet(Object expect, Object update);
}
