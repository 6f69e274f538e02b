package unnamed;

/**
 * The switch whose changes the registered callbacks follow.
 */
public interface SwitchSource {
}
