/*
 * Throws NullPointerException when a provider method yields null; non-null values pass silently.
 */
package unnamed;

/**
 * Null checks for provided values.
 */
public abstract class Nulls {
    public static void require(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
