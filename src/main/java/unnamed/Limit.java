package unnamed;

/**
 * A limit; limits are ordered, and the lower one is the narrower.
 */
public interface Limit extends Comparable {
}
