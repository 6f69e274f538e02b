package unnamed;

/**
 * The value a LazyValueHolder caches once it has been computed.
 */
public interface LazyResult {
}
