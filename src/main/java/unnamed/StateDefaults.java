package unnamed;

public abstract class StateDefaults {
    /** The state before anything happened. */
    public static final StateValue INITIAL = new StateValue(0);
}
