/*
 * Writes debug lines under a TransportRuntime-prefixed tag. The message is formatted only when
 * that tag is loggable at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * The log of the event transport.
 */
public abstract class TransportLog {
    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TransportRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
