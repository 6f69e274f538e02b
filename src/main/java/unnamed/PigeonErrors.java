/*
 * Builds the three-element error list that a failed Pigeon reply sends over the channel.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a failed Pigeon reply as [code, message, details].
 */
public final class PigeonErrors {
    private PigeonErrors() {
    }

    public static List wrapError(Throwable error) {
        List<Object> list = new ArrayList<>(3);
        // A plugin error passes on its own code, message and details.
        if (error instanceof AndroidWebKitError) {
            AndroidWebKitError e = (AndroidWebKitError) error;
            list.add(e.code);
            list.add(e.getMessage());
            list.add(e.details);
        } else {
            // Any other throwable uses its simple class name as code, toString as message, and
            // cause plus stack trace as details.
            list.add(error.getClass().getSimpleName());
            list.add(error.toString());
            list.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        }
        return list;
    }
}
