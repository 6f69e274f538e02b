package unnamed;

/**
 * A function from one value to another.
 */
public interface ValueFunction {
    Object transform(Object value);
}
