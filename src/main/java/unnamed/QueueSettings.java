package unnamed;

/**
 * How a task queue runs its tasks; kind says which settings.
 */
public final class QueueSettings {
    public QueueSettings(int kind) {
    }
}
