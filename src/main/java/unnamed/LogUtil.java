package unnamed;

import android.util.Log;

/**
 * Log helpers of the payment SDK's network bridge.
 */
public abstract class LogUtil {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(Throwable throwable) {
        Log.e("mspl", "", throwable);
    }
}
