/*
 * Completes once with a value. complete swaps the state from null to the value, storing null as
 * the NULL marker, and releases waiters only when that swap succeeds.
 */
package unnamed;

public final class ValueFuture extends ResolvableFutureBase{
    public final boolean complete(Object value) {
        boolean result = ResolvableFutureBase.ATOMIC.casValue(this,null,value == null ? ResolvableFutureBase.NULL : value);

        if (result) {

            ResolvableFutureBase.releaseWaiters(this);

            return true;
        }

        return false;
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
