/*
 * Groups a data source, a lock object and a cached result for a lazily produced value. Nothing is
 * computed here, and the cache starts null.
 */
package unnamed;

public final class LazyValueHolder {
    public final SuspendBlock dataSource;
    public final Object lock;
    /**
     * volatile, so a value written by one thread is visible to readers that do not take the lock.
     */
    public volatile LazyResult cachedValue;
    public final StoreHandle callbacks;

    public LazyValueHolder(SuspendBlock suspendBlock, StoreHandle storeHandle) {
        this.dataSource = suspendBlock;
        this.callbacks = storeHandle;
        this.lock = new Object();
    }
}
