package unnamed;

/**
 * A surface size class of a surface configuration.
 */
public final class ConfigSize {
}
