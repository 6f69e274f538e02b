package unnamed;

/**
 * What a Transformer produces.
 */
public interface TransformResult {
}
