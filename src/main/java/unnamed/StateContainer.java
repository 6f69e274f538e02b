package unnamed;

/**
 * Holds one value that a role sets and reads later.
 */
public final class StateContainer {
    public Object value;
}
