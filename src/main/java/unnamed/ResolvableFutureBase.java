/*
 * Implements a one-shot Future whose volatile value field moves from null to its final value
 * through an AtomicReferenceFieldUpdater compare-and-set. setException and cancel race on that
 * CAS; the winner wakes blocked readers with notifyAll on the future's own monitor, and the loser
 * returns false. get waits on the same monitor until value is non-null, then result turns it into
 * a return value, a thrown CancellationException or an ExecutionException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future that is completed once, by a compare-and-set of its value from null.
 */
public abstract class ResolvableFutureBase implements Future {
    /** Swaps a future's value atomically. */
    public static final AtomicHelper ATOMIC = new AtomicHelper();
    /** Stored in place of a null result. */
    public static final Object NULL = new Object();

    /**
     * Null means not yet complete; any other value is final, because every writer shown only swaps
     * from null.
     */
    public volatile Object value;

    public static final class AtomicHelper {
        /**
         * The updater needs value to be a volatile instance field named "value"; renaming it or
         * dropping volatile makes class initialization fail.
         */
        private static final AtomicReferenceFieldUpdater<ResolvableFutureBase, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(ResolvableFutureBase.class, Object.class, "value");

        public boolean casValue(ResolvableFutureBase future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Wakes every thread waiting in get. */
    public static void releaseWaiters(ResolvableFutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Completes this future with a failure; false when it was already complete. */
    public boolean setException(Throwable throwable) {
        // Losing the CAS means some completion already happened, so the first one wins and this
        // failure is dropped.
        if (ATOMIC.casValue(this, null, new Failure(throwable))) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (ATOMIC.casValue(this, null, new Failure(new CancellationException("Future.cancel() was called.")))) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        // Read once into a local so both instanceof checks see the same value.
        Object v = value;
        return v instanceof Failure && ((Failure) v).cause instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop guards against spurious wakeups; completers release waiters through
            // releaseWaiters, which synchronizes on this same object.
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once so wakeups do not extend the total wait, e.g. a 100 ms
        // timeout with a wakeup after 40 ms leaves 60 ms for the next wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = value;
        if (v instanceof Failure) {
            Throwable cause = ((Failure) v).cause;
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        // NULL stands for a null result, so it maps back to null here.
        return v == NULL ? null : v;
    }
}
