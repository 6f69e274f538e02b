/*
 * Coroutine dispatcher that hands every block to the shared scheduler's executor, ignoring the
 * passed context.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        DispatcherRuntime.scheduler.executor.enqueue(true, block);
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism) {
        ParallelismCheck.check(parallelism);
        // Validates first; a limit at or above MAX_PARALLELISM returns this dispatcher itself,
        // while smaller limits are delegated to the base class.
        return parallelism >= Parallelism.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
