/*
 * Thin wrappers over android.util.Log for the camera code; warnings and errors are written
 * unconditionally.
 */
package unnamed;

import android.util.Log;

/**
 * The camera library's log. Debug lines are written when the tag's level allows them.
 */
public abstract class CameraLog {
    /**
     * Any level of 3 or more passes without asking Log.isLoggable, so debug (3) passes too; only
     * lower levels depend on the tag's setting.
     */
    public static boolean isLoggable(int level, String tag) {
        return level >= 3 || Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        if (isLoggable(3, tag)) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
