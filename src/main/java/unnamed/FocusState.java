package unnamed;

/**
 * Auto-focus state of a capture.
 */
public enum FocusState {
    LOCKED_FOCUSED,
    PASSIVE_FOCUSED
}
