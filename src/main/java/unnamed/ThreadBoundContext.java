package unnamed;

/**
 * The event-loop state of the thread it was created for. Nothing reads the thread, so it is not
 * kept.
 */
public final class ThreadBoundContext extends ThreadContext {
    public ThreadBoundContext(Thread thread) {
    }
}
