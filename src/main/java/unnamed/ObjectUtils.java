/*
 * Null-safe equality: true when both are null or a.equals(b).
 */
package unnamed;

public abstract class ObjectUtils {
    public static boolean objectsEqual(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
