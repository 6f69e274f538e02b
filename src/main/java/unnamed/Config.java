package unnamed;

/**
 * A set of configuration options.
 */
public interface Config {
}
