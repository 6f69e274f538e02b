package unnamed;

/**
 * Completes once, with success or an error, and wakes whoever waits for it.
 */
public final class CompletionSignal {
    public boolean completed;
    public boolean success;
    public Throwable error;

    public synchronized void complete(boolean success, Throwable error) {
        if (completed) {
            return;
        }
        this.completed = true;
        this.success = success;
        this.error = error;
        notifyAll();
    }

    public synchronized boolean await(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!completed) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                break;
            }
            wait(left);
        }
        return completed && success;
    }
}
