package unnamed;

/**
 * Ties a callback registry to the source it follows. Nothing reads the source or kind, so they
 * are not kept.
 */
public final class PluginLifecycleProvider {
    public PluginLifecycleProvider(Object source, int kind) {
    }
}
