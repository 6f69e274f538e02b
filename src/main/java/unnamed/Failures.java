package unnamed;

/**
 * Raises the failures of list index checks.
 */
public abstract class Failures {
    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
