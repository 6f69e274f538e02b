package unnamed;

/**
 * The settings of a scheduled task: its scheduler, four timing values, two switches and its
 * listener. Nothing reads them, so they are not kept.
 */
public final class TaskConfig {
    public TaskConfig(WorkScheduler scheduler, int first, int second, int third, int fourth, boolean firstFlag, boolean secondFlag, TaskListener listener) {
    }
}
