package unnamed;

/**
 * A resource that can be closed.
 */
public interface ClosableHandle {
    void close();
}
