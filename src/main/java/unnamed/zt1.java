package unnamed;

/**
 * Holds the factory it is built with.
 */
public final class zt1 {
    public final w5 factory;

    public zt1(w5 factory) {
        this.factory = factory;
    }
}
