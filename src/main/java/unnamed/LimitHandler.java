package unnamed;

/**
 * Handles a limited item in a scope.
 */
public interface LimitHandler {
    void handle(LimitScope scope, LimitedItem item);
}
