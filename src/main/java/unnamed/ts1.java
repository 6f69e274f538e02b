package unnamed;

/**
 * The surface format kinds of a surface configuration.
 */
public enum ts1 {
    PRIV,
    JPEG,
    JPEG_R
}
