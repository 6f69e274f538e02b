package unnamed;

/**
 * A reference to a value, such as the application context.
 */
public final class ContextRef {
    public Object value;
}
