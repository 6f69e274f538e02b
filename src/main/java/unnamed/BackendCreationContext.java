package unnamed;

import android.content.Context;

/**
 * What a backend factory gets to build a backend: the context, both clocks and the backend name.
 */
public final class BackendCreationContext {
    public BackendCreationContext(Context applicationContext, WallClock wallClock, WallClock monotonicClock, String backendName) {
    }
}
