package unnamed;

/**
 * Ties a callback registry to the source it follows.
 */
public final class PluginLifecycleProvider {
    public final Object source;
    public final int kind;

    public PluginLifecycleProvider(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
