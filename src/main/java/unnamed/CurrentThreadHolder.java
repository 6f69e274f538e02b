/*
 * Gives each thread its own ThreadContext, created on first request and reused afterwards.
 */
package unnamed;

public abstract class CurrentThreadHolder {

    public static final ThreadLocal<ThreadContext> threadLocal = new ThreadLocal<>();

    public static ThreadContext current() {
        ThreadLocal<ThreadContext> local = threadLocal;
        ThreadContext threadContext = local.get();
        // The first call on a thread binds a new context to that thread and stores it, so later
        // calls on the same thread return the same object.
        if (threadContext == null) {
            ThreadContext threadBoundContext = new ThreadBoundContext(Thread.currentThread());
            local.set(threadBoundContext);
            return threadBoundContext;
        }
        return threadContext;
    }
}
