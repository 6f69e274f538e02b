package unnamed;

/**
 * Reports broken internal expectations.
 */
public final class Checks {
    private Checks() {
    }

    /** Logs a failed expectation as an error; the caller decides whether to go on. */
    public static void fail(String message) {
        PlayerLog.log(6, message);
    }

    /** Throws for a call made in the wrong state. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a value that the code never expects to see. */
    public static void unexpected() {
        throw new IllegalStateException("Unexpected state");
    }
}
