/*
 * Substring test with an optional case-insensitive mode.
 */
package unnamed;

public abstract class StringChecks {
    /**
     * Whether text contains part, optionally ignoring case.
     */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(part);
        }
        // Locale.ROOT makes the lowercasing independent of the device locale, so the same input
        // always compares the same way.
        return text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT));
    }
}
