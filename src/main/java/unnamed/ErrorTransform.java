package unnamed;

/**
 * Processes the result a select clause received from a deferred result.
 */
public final class ErrorTransform {
    public static final ErrorTransform INSTANCE = new ErrorTransform();
}
