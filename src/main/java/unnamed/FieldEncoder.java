package unnamed;

/**
 * Writes a value into the given encoding context.
 */
public interface FieldEncoder {
    void encode(Object value, Object context);
}
