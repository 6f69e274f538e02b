/*
 * Gives every implementer the shared DefaultOptions instance as the constant DEFAULT.
 */
package unnamed;

public interface HasDefaultOptions {
    public static final DefaultOptions DEFAULT = DefaultOptions.INSTANCE;
}
