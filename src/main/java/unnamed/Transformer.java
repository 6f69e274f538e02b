package unnamed;

/**
 * Single-method contract mapping any input object to a TransformResult.
 */
public interface Transformer {
    TransformResult apply(Object input);
}
