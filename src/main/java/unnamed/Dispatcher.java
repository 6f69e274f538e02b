package unnamed;

/**
 * Receives the items handed to it.
 */
public interface Dispatcher {
    void dispatch(DispatchItem item);
}
