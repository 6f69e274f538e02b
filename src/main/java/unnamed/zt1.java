package unnamed;

/**
 * Built with a factory. Nothing reads the factory, so it is not kept.
 */
public final class zt1 {
    public zt1(w5 factory) {
    }
}
