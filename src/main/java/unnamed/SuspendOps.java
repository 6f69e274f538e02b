/*
 * Runs a block on its own daemon thread and waits up to timeMillis for its result, giving null on
 * timeout or interruption; a frame being resumed instead returns the outcome it was resumed with.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs a block with a time limit: its result, or null when the time runs out first.
 */
public abstract class SuspendOps {
    public static Object run(long timeMillis, Object block, Continuation continuation) {
        if (continuation instanceof ContinuationWrapper) {
            ContinuationWrapper frame = (ContinuationWrapper) continuation;
            // The sign bit of label marks a resumed frame; clearing it lets a later call on the
            // frame start fresh.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                // Resumed with the block's outcome; a timeout gives null.
                frame.label -= Integer.MIN_VALUE;
                return frame.result instanceof TimeoutException ? null : frame.result;
            }
        }
        // A zero or negative limit returns null without starting the block.
        if (timeMillis <= 0) {
            return null;
        }
        FutureTask<Object> task = new FutureTask<>(() -> ((SuspendBlock) block).invoke(continuation));
        Thread worker = new Thread(task, "timeout-block");
        // Daemon so a block still running after a timeout does not keep the process alive.
        worker.setDaemon(true);
        worker.start();
        try {
            return task.get(timeMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // cancel(true) interrupts the worker; a block that ignores interrupts keeps running in
            // the background.
            task.cancel(true);
            return null;
        } catch (InterruptedException e) {
            task.cancel(true);
            // Restores the interrupt flag cleared when InterruptedException was thrown, so callers
            // can still see it.
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Runtime exceptions from the block propagate unchanged; checked ones are wrapped in a
            // RuntimeException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }
}
