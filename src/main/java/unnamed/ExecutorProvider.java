package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the Handler that camera callbacks run on, when it is first needed.
 */
public interface ExecutorProvider extends Function0<Object> {
}
