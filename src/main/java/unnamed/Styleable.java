package unnamed;

/**
 * Attribute arrays for obtainStyledAttributes. TEXT_VIEW is the AppCompat text view's: index 14
 * is its emoji-compat switch. This app's resources define none of these attributes, so no entry
 * resolves and every read falls back to its default.
 */
public abstract class Styleable {
    public static final int[] TEXT_VIEW = new int[15];
}
