package unnamed;

/**
 * Finds the path of a bundled asset by its name.
 */
public interface PathFinder {
    String find(String name);
}
