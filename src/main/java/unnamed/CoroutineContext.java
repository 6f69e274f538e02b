package unnamed;

/**
 * A coroutine's context: a set of elements, each found by its key.
 */
public interface CoroutineContext {
    // The element under the key, or null when the context holds none.
    ContextElement get(Object key);
}
