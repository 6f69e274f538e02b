package unnamed;

import android.util.Log;

/**
 * Whether a tag logs at a level (android.util.Log's levels: 2 verbose to 7 assert).
 */
public final class LogGate {
    private LogGate() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
