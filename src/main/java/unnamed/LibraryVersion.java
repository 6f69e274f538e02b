package unnamed;

/**
 * The version of the coroutines library, as one number.
 */
public abstract class LibraryVersion {
    public static final int VERSION = 10801;
}
