package unnamed;

/**
 * Writes a value into the given encoding context.
 */
public interface MessageEncoder {
    void encode(Object message, Object encoder);
}
