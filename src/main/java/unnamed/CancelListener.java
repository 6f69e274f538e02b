package unnamed;

/**
 * Hears that an operation was cancelled.
 */
public interface CancelListener {
    void onCancel();
}
