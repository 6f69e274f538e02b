/*
 * Tests whether a string contains a character.
 */
package unnamed;

/**
 * String helpers.
 */
public abstract class StringUtils {
    public static boolean containsChar(String text, char c) {
        // indexOf returns -1 when the character is absent.
        return text.indexOf(c) >= 0;
    }
}
