package unnamed;

/**
 * Completes once, with success or an error, and wakes whoever waits for it.
 */
public final class CompletionSignal {
    public boolean completed;

    public synchronized void complete(boolean success, Throwable error) {
        if (completed) {
            return;
        }
        this.completed = true;
        notifyAll();
    }
}
