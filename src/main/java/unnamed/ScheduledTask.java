package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A task run by a scheduler, with the time unit of its settings and its retry strategy. Nothing
 * reads them, so they are not kept.
 */
public final class ScheduledTask {
    public ScheduledTask(WorkScheduler scheduler, TimeUnit timeUnit, RetryStrategy retryStrategy, TaskConfig config) {
    }
}
