/*
 * Collects the CoroutineExceptionHandler implementations found by ServiceLoader into the static
 * handlers list, built once during class initialization.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineExceptionHandlers {

    public static final List handlers;

    static {
        // The handler interface's own class loader is used, so lookup does not depend on the
        // calling thread's context loader.
        Iterator iterator = ServiceLoader.load(CoroutineExceptionHandler.class,
                CoroutineExceptionHandler.class.getClassLoader()).iterator();
        IteratorSequence sequence = new IteratorSequence(iterator, 1);
        handlers = Lists.toList(new OnceSequence(sequence));
    }
}
