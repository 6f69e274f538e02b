package unnamed;

/**
 * A delegate handed to a DelegateSink.
 */
public interface DelegateHandle {
}
