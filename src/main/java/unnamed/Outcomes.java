/*
 * Wraps an exception as the failed outcome that Outcome.failureOf recognises.
 */
package unnamed;

public abstract class Outcomes {
    public static Object failure(Throwable exception) {
        return new OutcomeFailure(exception);
    }
}
