package unnamed;

/**
 * The shared default options; INSTANCE is the only one.
 */
public final class DefaultOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    private DefaultOptions() {
    }
}
