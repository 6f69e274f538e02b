package unnamed;

/**
 * Turns a value into a future result.
 */
public interface AsyncTransform {
    FutureResult apply(Object value);
}
