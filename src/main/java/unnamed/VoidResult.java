package unnamed;

/**
 * The shared result of a mapping that yields nothing.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
