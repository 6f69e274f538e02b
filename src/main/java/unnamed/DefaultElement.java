package unnamed;

/**
 * The default element that ImmutableListHolder puts into a one-element storage.
 */
public final class DefaultElement {
}
