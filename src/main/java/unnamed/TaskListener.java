package unnamed;

/**
 * Hears about the tasks of a scheduled task's pool.
 */
public interface TaskListener {
}
