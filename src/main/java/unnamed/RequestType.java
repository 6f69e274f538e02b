package unnamed;

/**
 * The step of a firmware update that a request performs.
 */
public enum RequestType {
    TEST
}
