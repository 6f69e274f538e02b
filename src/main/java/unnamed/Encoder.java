package unnamed;

/**
 * Writes a value into the given encoding context.
 */
public interface Encoder {
    void encode(Object value, Object output);
}
