package unnamed;

/**
 * Marks a collection view whose removals write through to its owner.
 */
public interface MutableCollectionMarker {
}
