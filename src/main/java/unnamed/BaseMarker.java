package unnamed;

/**
 * Marks a type as a mutable collection view.
 */
public interface BaseMarker {
}
