package unnamed;

/**
 * Throws for a failed argument or state check.
 */
public abstract class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
