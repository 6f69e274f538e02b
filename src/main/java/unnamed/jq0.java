package unnamed;

/**
 * Marks an iterator that may change the collection it walks.
 */
public interface jq0 {
}
