package unnamed;

/**
 * The settings of a scheduled task: its scheduler, four timing values, two switches and its
 * listener.
 */
public final class TaskConfig {
    public final WorkScheduler scheduler;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final TaskListener listener;

    public TaskConfig(WorkScheduler scheduler, int first, int second, int third, int fourth, boolean firstFlag, boolean secondFlag, TaskListener listener) {
        this.scheduler = scheduler;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.listener = listener;
    }
}
