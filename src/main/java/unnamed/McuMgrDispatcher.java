/*
 * Bundles the executor, coroutine scopes and stores used for McuMgr work, and hands a main Handler
 * factory and a worker factory to LazyHolder instances. runBlockingOrNull blocks the calling
 * thread while a block runs in the IO scope under a timeout, and returns null instead of throwing
 * if the thread is interrupted.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

public final class McuMgrDispatcher {
    public final Executor executor;
    public final CoroutineScopeHolder callbackScope;
    public final CoroutineScopeHolder ioScope;
    public final CoroutineScopeHolder mainScope;
    public final LazyHolder mainHandler;
    public final LazyHolder lazyWorker;
    public final StoreHandle primaryCache;
    public final StoreHandle secondaryCache;

    public McuMgrDispatcher(
            StoreHandle primaryCache,
            StoreHandle secondaryCache,
            Executor ioExecutor,
            CoroutineScopeHolder ioScope,
            Executor mainExecutor,
            CoroutineScopeHolder mainScope,
            Executor callbackExecutor,
            CoroutineScopeHolder callbackScope,
            ExecutorProvider executorProvider,
            ClockProvider clockProvider
    ) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.ioScope = ioScope;
        this.mainScope = mainScope;
        this.executor = callbackExecutor;
        this.callbackScope = callbackScope;

        this.mainHandler = new LazyHolder(new HandlerFactory(executorProvider, 1));
        this.lazyWorker = new LazyHolder(new WorkerFactory(clockProvider, 17));
    }

    /**
     * Each call fetches the value through getValue on the LazyHolder built from the
     * HandlerFactory.
     */
    public Handler getMainHandler() {
        return (Handler) this.mainHandler.getValue();
    }

    public final Object runBlockingOrNull(long timeout, SuspendBlock block) {
        try {
            // Lets the checked InterruptedException be caught; the call below throws it undeclared.
            if (false) {
                throw (InterruptedException) null;
            }
            // The block and timeout go to a CoroutineBlockRunner, and runBlocking on ioScope makes
            // the caller wait for its result.
            return CoroutineBuilders.runBlocking(ioScope, new CoroutineBlockRunner(this, block, timeout, null, 2));
        } catch (InterruptedException ex) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", ex);
            // A null result here means interruption, which callers cannot tell apart from a block
            // that itself produced null.
            return null;
        }
    }
}
