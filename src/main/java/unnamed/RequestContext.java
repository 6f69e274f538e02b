package unnamed;

/**
 * The context that a capture failure resolves its request against.
 */
public interface RequestContext {
}
