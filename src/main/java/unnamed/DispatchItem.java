package unnamed;

/**
 * An item that a Dispatcher receives.
 */
public interface DispatchItem {
}
