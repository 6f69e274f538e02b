package unnamed;

import io.runtime.mcumgr.exception.InsufficientMtuException;

/**
 * Runs a transfer on the runner's background thread. A transfer the transport's MTU is too small
 * for fails with that error.
 */
public final class TransferRunnable implements Runnable {
    public final TransferCallable callable;

    public TransferRunnable(AsyncTaskRunner runner, TransferCallable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            callable.call();
        } catch (InsufficientMtuException e) {
            callable.transfer.onFailed(e);
        }
    }
}
