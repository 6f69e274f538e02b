package unnamed;

/**
 * The first of the two components a ComponentProvider hands out.
 */
public interface PrimaryComponent {
}
