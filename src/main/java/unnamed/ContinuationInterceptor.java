package unnamed;

/**
 * The context element that wraps continuations, e.g. to resume them on a dispatcher.
 */
public interface ContinuationInterceptor extends ContextElement {
}
