/*
 * Runs transfer tasks on a background thread. runAsync wraps the task in a TransferCallable and
 * creates one single-thread executor on first use, which every later call reuses. It submits a
 * TransferRunnable for the callable and returns that same callable without waiting, so tasks run
 * one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTaskRunner extends GroupManager {
    public ExecutorService executor;

    public final TransferCallable runAsync(TransferTask task) {
        synchronized (this) {
            TransferCallable transferCallable = new TransferCallable(task);
            Executor runner;
            // The single-thread executor is created on first use.
            synchronized (this) {
                if (this.executor == null) {
                    this.executor = Executors.newSingleThreadExecutor();
                }
                runner = this.executor;
            }
            runner.execute(new TransferRunnable(this, transferCallable));
            return transferCallable;
        }
    }

    public AsyncTaskRunner(int groupId, McuTransport transport) {
        super(groupId, transport);
    }
}
