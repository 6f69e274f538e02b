package unnamed;

/**
 * Null-safe equality and hash of values, as generated equals and hashCode use them.
 */
public abstract class w63 {
    public static boolean a(Object first, Object second) {
        return ObjectUtils.objectsEqual(first, second);
    }

    public static int b(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
