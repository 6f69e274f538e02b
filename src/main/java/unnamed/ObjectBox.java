package unnamed;

/**
 * A mutable box around one value.
 */
public final class ObjectBox {
    public Object value;
}
