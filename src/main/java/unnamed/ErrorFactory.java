package unnamed;

import com.google.firebase.encoders.EncodingException;

/**
 * Builds the exceptions that callers throw; each factory returns the exception rather than
 * throwing it, so a call site reads {@code throw ErrorFactory.create(value)}.
 */
public abstract class ErrorFactory {
    // An encoder that has no way to write the given value.
    public static RuntimeException create(Object value) {
        return new EncodingException("Cannot encode " + value);
    }

    // A value of a kind the encoder does not expect.
    public static RuntimeException unexpectedValue(Object value) {
        return new IllegalArgumentException("Unexpected value: " + value);
    }

    // An encoder that does not support encoding at all.
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Encoding is not supported: " + value);
    }

    // An encode that cannot complete for the given value.
    public static RuntimeException newException(Object value) {
        return new EncodingException("Encoding failed for " + value);
    }

    // Joins two parts of a message around two indices: head + first + tail + second.
    public static String buildMessage(String head, int first, int second, String tail) {
        return head + first + tail + second;
    }

    // Puts a number between a prefix and a suffix: prefix + value + suffix.
    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // An item still pending in a list that should have been emptied, at the given index.
    public static RuntimeException itemError(int index, java.util.ArrayList list) {
        return new IllegalStateException("Item at index " + index + " is still pending: " + list.get(index));
    }
}
