/*
 * Callback that subscribes itself to a new registry on construction and ignores enabled-state
 * changes.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SilentSwitchObserver extends ToggleableCallback {
    public final CallbackRegistry subscription;

    public SilentSwitchObserver(SwitchSource source) {
        CallbackRegistry registry = new CallbackRegistry(new PluginLifecycleProvider(source, 25));
        // onAdded runs only when the set accepted this callback as new, passing -1 as its last
        // argument.
        if (((LinkedHashSet) registry.callbacks).add(this)) {
            ((CallbackDispatcher) registry.dispatcher).onAdded(registry, this, -1);
        }
        this.subscription = registry;
    }

    @Override // unnamed.ToggleableCallback
    public final void onEnabledChanged(boolean enabled) {
    }
}
