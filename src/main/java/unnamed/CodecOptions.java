package unnamed;

/**
 * How a tagged number field is encoded.
 */
public enum CodecOptions {
    DEFAULT
}
