package unnamed;

/**
 * A suspended caller waiting for a result; resumeWith hands it the result.
 */
public interface Request extends Continuation {
    void resumeWith(Object result);
}
