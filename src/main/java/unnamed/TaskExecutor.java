package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks: an instance runs a Task where it chooses (MainThreadExecutor: on the main thread);
 * the static execute runs any Runnable on a shared background pool.
 */
public interface TaskExecutor {
    ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    void execute(Task task);

    static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
