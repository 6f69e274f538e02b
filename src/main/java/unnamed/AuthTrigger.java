package unnamed;

/**
 * Starts a pending authorization task.
 */
public interface AuthTrigger {
    void startAuthTask();
}
