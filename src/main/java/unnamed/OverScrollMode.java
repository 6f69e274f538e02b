package unnamed;

/**
 * A view's over-scroll mode.
 */
public enum OverScrollMode {
    ALWAYS,
    IF_CONTENT_SCROLLS,
    NEVER,
    UNKNOWN
}
