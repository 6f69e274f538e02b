package unnamed;

import android.content.Context;

/**
 * What a backend factory gets to build a backend: the context, both clocks and the backend name.
 */
public final class BackendCreationContext {
    public final Context applicationContext;
    public final WallClock wallClock;
    public final WallClock monotonicClock;
    public final String backendName;

    public BackendCreationContext(Context applicationContext, WallClock wallClock, WallClock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
