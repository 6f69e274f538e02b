package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The callbacks registered for one source, and the dispatcher that orders them.
 */
public final class CallbackRegistry {
    public final Set callbacks = new LinkedHashSet();
    public final CallbackDispatcher dispatcher = new CallbackDispatcher();

    public CallbackRegistry(PluginLifecycleProvider provider) {
    }
}
