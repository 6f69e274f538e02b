package unnamed;

/**
 * A state that only a higher level replaces.
 */
public class RankedState extends StateValue {
    public RankedState(int level) {
        super(level);
    }
}
