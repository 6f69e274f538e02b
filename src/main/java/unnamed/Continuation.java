package unnamed;

/**
 * A point to resume a suspended computation at, running in its context.
 */
public interface Continuation {
    CoroutineContext getContext();
}
