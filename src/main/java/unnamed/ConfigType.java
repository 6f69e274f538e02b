package unnamed;

/**
 * The surface format kinds of a surface configuration.
 */
public enum ConfigType {
    PRIV,
    JPEG,
    JPEG_R
}
