package unnamed;

/**
 * A factory selected by its kind number.
 */
public final class w5 {
    public final int kind;

    public w5(int kind) {
        this.kind = kind;
    }
}
