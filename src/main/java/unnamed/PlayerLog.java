package unnamed;

import android.util.Log;

/**
 * The player's log, under the tag "Unity".
 */
public final class PlayerLog {
    private static final String TAG = "Unity";

    private PlayerLog() {
    }

    /** priority is an android.util.Log level (2 VERBOSE ... 6 ERROR). */
    public static void log(int priority, String message) {
        Log.println(priority, TAG, message == null ? "null" : message);
    }

    /** A failure the player recovers from, logged as a warning. */
    public static void logFailure(String message) {
        log(Log.WARN, message);
    }
}
