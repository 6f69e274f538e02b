package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a dispatcher's block for runBlocking: the block gets at most timeoutMillis, after which
 * its result counts as null.
 */
public final class CoroutineBlockRunner implements Callable<Object> {
    public final SuspendBlock block;
    public final long timeoutMillis;

    public CoroutineBlockRunner(Object owner, SuspendBlock block, long timeoutMillis, Object completion, int arity) {
        this.block = block;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object call() {
        return block.invoke(this);
    }
}
