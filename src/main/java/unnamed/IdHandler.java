package unnamed;

/**
 * Registers a host-created instance under the identifier that Dart gave it.
 */
public interface IdHandler {
    void call(long identifier, Storage instance);
}
