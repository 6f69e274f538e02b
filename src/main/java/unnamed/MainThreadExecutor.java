/*
 * Runs each task by posting it to a Handler on the main looper. On API 28 and later the handler is
 * asynchronous, so its posts are not held behind synchronization barriers.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements TaskExecutor {
    public final Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());

    @Override // unnamed.TaskExecutor
    public final void execute(Task task) {
        this.handler.post(task);
    }
}
