package unnamed;

public abstract class Outcome {
    /**
     * The exception of a failed outcome, or null for a value.
     */
    public static Throwable failureOf(Object outcome) {
        return outcome instanceof OutcomeFailure ? ((OutcomeFailure) outcome).exception : null;
    }
}
