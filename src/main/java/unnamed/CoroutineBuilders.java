package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs blocks in a scope from blocking code.
 */
public abstract class CoroutineBuilders {
    /**
     * Runs the block on the scope's executor and waits for its result. A block that outlasts its
     * timeout is cancelled and gives null; an interrupt of the waiting thread cancels the block and
     * is thrown on as InterruptedException; the block's own failure is thrown as it is.
     */
    public static Object runBlocking(CoroutineScopeHolder scope, CoroutineBlockRunner runner) {
        FutureTask<Object> task = new FutureTask<>(runner);
        scope.executor.execute(task);
        try {
            return task.get(runner.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            task.cancel(true);
            return null;
        } catch (InterruptedException e) {
            task.cancel(true);
            throw CoroutineBuilders.<RuntimeException>sneakyThrow(e);
        } catch (ExecutionException e) {
            throw CoroutineBuilders.<RuntimeException>sneakyThrow(e.getCause());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
