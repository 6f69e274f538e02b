package unnamed;

/**
 * A handle on a stored value's callbacks.
 */
public interface StoreHandle {
}
