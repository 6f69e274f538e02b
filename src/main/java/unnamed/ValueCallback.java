package unnamed;

/**
 * Hears the value a characteristic request reads or receives.
 */
public interface ValueCallback {
}
