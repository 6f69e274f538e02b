package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes values as JSON. Plain values, maps, collections and arrays are written directly; any
 * other object by the encoder registered for its class: a value encoder writes one JSON value to
 * the JsonWriter it gets, an object encoder adds the object's fields to this context.
 */
public final class JsonWriterContext implements EncoderContext {
    public final JsonWriter writer;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonWriterContext(Writer out, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonWriterContext encode(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            writer.value(value instanceof Enum ? ((Enum) value).name() : value.toString());
        } else if (value instanceof byte[]) {
            writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                writer.name(String.valueOf(e.getKey()));
                encode(e.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable || value instanceof Object[]) {
            writer.beginArray();
            for (Object element : value instanceof Iterable ? (Iterable) value : java.util.Arrays.asList((Object[]) value)) {
                encode(element);
            }
            writer.endArray();
        } else {
            Object valueEncoder = valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                ((ObjectEncoder) valueEncoder).encode(value, writer);
                return this;
            }
            Object encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder == null) {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            writer.beginObject();
            ((ObjectEncoder) encoder).encode(value, this);
            writer.endObject();
        }
        return this;
    }

    // Writes one field of the object being encoded; a null field is left out with ignoreNulls.
    @Override
    public void add(FieldDescriptor field, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return;
        }
        writer.name(field.name);
        encode(value);
    }

    // Ends the output: everything written is flushed to the underlying writer.
    public void finish() throws IOException {
        writer.flush();
    }
}
