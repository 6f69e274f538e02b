package unnamed;

/**
 * Throws for an argument outside its allowed range.
 */
public abstract class Arguments {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
