package unnamed;

/**
 * How a task queue runs its tasks; kind says which settings.
 */
public final class QueueSettings {
    public final int kind;

    public QueueSettings(int kind) {
        this.kind = kind;
    }
}
