package unnamed;

/**
 * Runs the background tasks of pools and queues; one shared scheduler serves them all.
 */
public final class WorkScheduler {
    public static final WorkScheduler shared = new WorkScheduler();
}
