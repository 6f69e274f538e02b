package unnamed;

import android.util.Log;

/**
 * The log of one class, under its simple name. A "{}" in a message is replaced by the value.
 */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void warnCode(int code, String format) {
        Log.w(tag, format.replace("{}", String.valueOf(code)));
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    // Logs a warning with the argument in place of "{}".
    public void logFormatted(Object arg, String format) {
        Log.w(tag, format.replace("{}", String.valueOf(arg)));
    }
}
