package unnamed;

/**
 * The second of the two components a ComponentProvider hands out.
 */
public interface SecondaryComponent {
}
