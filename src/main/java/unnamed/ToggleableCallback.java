package unnamed;

/**
 * A callback that can be switched on and off; it hears of each change.
 */
public abstract class ToggleableCallback {
    public abstract void onEnabledChanged(boolean enabled);
}
