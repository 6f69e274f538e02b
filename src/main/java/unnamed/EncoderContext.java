package unnamed;

import java.io.IOException;

/**
 * The sink an ObjectEncoder writes to, one field at a time; the encoding engine hands it in.
 */
public interface EncoderContext {
    void add(FieldDescriptor field, Object value) throws IOException;
}
