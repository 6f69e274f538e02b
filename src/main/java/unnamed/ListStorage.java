package unnamed;

/**
 * Backing storage of a list.
 */
public interface ListStorage {
}
