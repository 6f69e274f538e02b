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
}
