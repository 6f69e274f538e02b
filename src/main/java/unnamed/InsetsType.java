package unnamed;

/**
 * The kinds of window insets.
 */
public enum InsetsType {
    SYSTEM_BARS,
    DISPLAY_CUTOUT,
    CAPTION_BAR,
    IME,
    MANDATORY_SYSTEM_GESTURES,
    NAVIGATION_BARS,
    STATUS_BARS,
    SYSTEM_GESTURES,
    TAPPABLE_ELEMENT
}
