package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the Executor that camera work runs on, when it is first needed.
 */
public interface ClockProvider extends Function0<Object> {
}
