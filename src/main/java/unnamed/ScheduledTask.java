package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A task run by a scheduler, with the time unit of its settings and its retry strategy.
 */
public final class ScheduledTask {
    public final WorkScheduler scheduler;
    public final TimeUnit timeUnit;
    public final RetryStrategy retryStrategy;
    public final TaskConfig config;

    public ScheduledTask(WorkScheduler scheduler, TimeUnit timeUnit, RetryStrategy retryStrategy, TaskConfig config) {
        this.scheduler = scheduler;
        this.timeUnit = timeUnit;
        this.retryStrategy = retryStrategy;
        this.config = config;
    }
}
