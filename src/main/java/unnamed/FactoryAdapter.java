package unnamed;

/**
 * Built with a factory. Nothing reads the factory, so it is not kept.
 */
public final class FactoryAdapter {
    public FactoryAdapter(KindedFactory factory) {
    }
}
