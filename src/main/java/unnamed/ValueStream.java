package unnamed;

/**
 * A stream of values; every value stream can be a flow source.
 */
public interface ValueStream extends FlowSource {
}
