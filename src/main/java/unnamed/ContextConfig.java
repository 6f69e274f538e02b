package unnamed;

import android.content.Context;

/**
 * The context and clocks that TransportBackendCache passes on to each backend it creates.
 */
public final class ContextConfig {
    public final Context context;
    public final WallClock wallClock;
    public final WallClock monotonicClock;

    public ContextConfig(Context context, WallClock wallClock, WallClock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
