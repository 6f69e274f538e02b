package unnamed;

/**
 * How failed checks are reported: logged, or passed over silently.
 */
public enum CheckMode {
    LOG,
    QUIET
}
