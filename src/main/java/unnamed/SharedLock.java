package unnamed;

/**
 * A chain element that is also the lock its holders synchronize on.
 */
public final class SharedLock implements ChainElement {
}
