package unnamed;

/**
 * Small text helpers.
 */
public abstract class TextUtil {
    // The prefix followed by the number, e.g. "Status Code: 200".
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
