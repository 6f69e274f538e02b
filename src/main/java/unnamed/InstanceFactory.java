package unnamed;

/**
 * Hands out an instance of what it provides.
 */
public interface InstanceFactory {
    Object get();
}
