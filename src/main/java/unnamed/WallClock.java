package unnamed;

/**
 * A clock handed to transport backends.
 */
public interface WallClock {
}
