package unnamed;

/**
 * Null-safe equality, as generated equals methods use it.
 */
public abstract class cp0 {
    public static boolean a(Object first, Object second) {
        return ObjectUtils.objectsEqual(first, second);
    }
}
