package unnamed;

/**
 * The event-loop state of the thread it was created for.
 */
public final class ThreadBoundContext extends ThreadContext {
    public final Thread thread;

    public ThreadBoundContext(Thread thread) {
        this.thread = thread;
    }
}
