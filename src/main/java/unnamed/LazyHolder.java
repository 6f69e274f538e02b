package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on the first getValue, then kept; the initializer runs once
 * even when several threads ask at the same time.
 */
public final class LazyHolder {
    private static final Object UNSET = new Object();
    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public LazyHolder(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = initializer.invoke();
                    value = result;
                    initializer = null;
                }
            }
        }
        return result;
    }
}
