package unnamed;

/**
 * A factory selected by its kind number. Nothing reads the kind, so it is not kept.
 */
public final class KindedFactory {
    public KindedFactory(int kind) {
    }
}
