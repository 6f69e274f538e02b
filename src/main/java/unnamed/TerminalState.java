package unnamed;

/**
 * A final state that nothing replaces.
 */
public class TerminalState extends StateValue {
    public TerminalState(int level) {
        super(level);
    }
}
