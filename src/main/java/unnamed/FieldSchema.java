package unnamed;

import java.io.IOException;

/**
 * Writes the fields of a message through a writer.
 */
public interface FieldSchema {
    void writeTo(ProtoMessage message, Object writer) throws IOException;
}
