package unnamed;

/**
 * A state that any new state replaces.
 */
public class ResettableState extends StateValue {
    public ResettableState(int level) {
        super(level);
    }
}
