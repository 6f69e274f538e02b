package unnamed;

/**
 * A factory selected by its kind number. Nothing reads the kind, so it is not kept.
 */
public final class w5 {
    public w5(int kind) {
    }
}
