package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Knows the backend factories by backend name; the CCT backend is registered as "cct".
 */
public final class TransportFactoryRegistry {
    public final HashMap factories = new HashMap();

    public TransportFactoryRegistry(Context context) {
        this.factories.put("cct", new CctBackendFactory());
    }

    // Unknown names give null.
    public CctBackendFactory find(String backendName) {
        return (CctBackendFactory) this.factories.get(backendName);
    }
}
