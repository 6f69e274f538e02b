package unnamed;

/**
 * A cell holding a value that is swapped atomically; compareAndSet compares with equals.
 */
public interface StateCell {
    Object getValue();

    boolean compareAndSet(Object expected, Object value);
}
