package unnamed;

/**
 * Resumes a suspended caller with a result (or a failure made by Outcomes.failure).
 */
public interface ResultContinuation {
    void resumeWith(Object result);
}
