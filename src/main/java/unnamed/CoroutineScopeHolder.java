package unnamed;

import java.util.concurrent.Executor;

/**
 * The scope that blocks run in: the executor that runs them.
 */
public final class CoroutineScopeHolder {
    public final Executor executor;

    public CoroutineScopeHolder(Executor executor) {
        this.executor = executor;
    }
}
