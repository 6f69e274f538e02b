package unnamed;

/**
 * The scope in which a limited item is handled.
 */
public interface LimitScope {
}
