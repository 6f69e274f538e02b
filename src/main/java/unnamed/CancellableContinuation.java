package unnamed;

/**
 * A continuation that can be cancelled; detach unlinks it from the job it was listening to.
 */
public interface CancellableContinuation {
    void detach();
}
