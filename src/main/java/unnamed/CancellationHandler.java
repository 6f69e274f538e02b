package unnamed;

/**
 * Hears that a task was canceled, and closes what it held.
 */
public interface CancellationHandler {
    void onCancel();

    void closeQuietly(Throwable cause);
}
