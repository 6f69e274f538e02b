package unnamed;

import java.io.IOException;

/**
 * Writes a value into the given encoding context.
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
