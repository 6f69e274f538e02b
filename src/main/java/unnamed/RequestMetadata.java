package unnamed;

/**
 * The metadata of a capture request.
 */
public interface RequestMetadata {
}
