package unnamed;

/**
 * The one registry shared by the accessibility properties.
 */
public final class SharedRegistry {
    public static SharedRegistry instance;
}
