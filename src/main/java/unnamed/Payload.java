package unnamed;

/**
 * The value that a PayloadTransformer maps.
 */
public interface Payload {
}
