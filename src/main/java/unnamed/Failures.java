package unnamed;

/**
 * Raises the failures of list index checks.
 */
public abstract class Failures {
    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // A required state is missing, e.g. no module provides the Main dispatcher.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
