package unnamed;

/**
 * A block of work that takes one value and gives one back.
 */
public interface SuspendBlock {
    Object invoke(Object value);
}
