package unnamed;

/**
 * A unit of work that a TaskExecutor runs.
 */
public interface Task extends Runnable {
}
