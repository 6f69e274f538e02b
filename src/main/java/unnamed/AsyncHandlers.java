package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Handlers whose messages are not held back by the looper's sync barriers.
 */
public abstract class AsyncHandlers {
    public static Handler create(Looper looper) {
        // Handler.createAsync exists from API 28; older releases get a plain handler.
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}
