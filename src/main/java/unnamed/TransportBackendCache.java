/*
 * Lazily creates one transport backend per name and caches it. Lookup and creation share the
 * instance lock, so concurrent callers for one name get the same backend; names without a factory
 * return null and are not cached, so they are looked up again next time.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendCache {
    public final ContextConfig contextConfig;
    public final TransportFactoryRegistry factoryRegistry;
    public final HashMap backendCache = new HashMap();

    public TransportBackendCache(Context context, ContextConfig contextConfig) {
        this.factoryRegistry = new TransportFactoryRegistry(context);
        this.contextConfig = contextConfig;
    }

    public BackendClient getBackend(String backendName) {
        BackendClient transportBackend;
        synchronized (this) {
            // containsKey rather than a null check on get, so a cached null backend still counts
            // as a hit.
            if (this.backendCache.containsKey(backendName)) {
                transportBackend = (BackendClient) this.backendCache.get(backendName);
            } else {
                CctBackendFactory factory = this.factoryRegistry.find(backendName);
                if (factory == null) {
                    return null;
                }
                ContextConfig contextConfig = this.contextConfig;
                // The new backend gets the context and both clocks from contextConfig plus the
                // requested name.
                transportBackend = factory.create(new BackendCreationContext(contextConfig.context, contextConfig.wallClock, contextConfig.monotonicClock, backendName));
                this.backendCache.put(backendName, transportBackend);
            }
        }
        return transportBackend;
    }
}
