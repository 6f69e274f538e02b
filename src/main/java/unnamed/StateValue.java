package unnamed;

/**
 * A state with a level; a higher level outranks a lower one.
 */
public class StateValue {
    public final int level;

    public StateValue(int level) {
        this.level = level;
    }
}
