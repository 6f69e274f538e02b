package unnamed;

/**
 * Takes the delegate it forwards to.
 */
public interface DelegateSink {
    void setDelegate(DelegateHandle delegate);
}
