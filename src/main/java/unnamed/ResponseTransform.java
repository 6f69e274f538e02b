package unnamed;

/**
 * Registers a select clause's interest in a deferred result.
 */
public final class ResponseTransform {
    public static final ResponseTransform INSTANCE = new ResponseTransform();
}
