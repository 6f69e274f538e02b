package unnamed;

/**
 * Digits for hexadecimal text.
 */
public abstract class CharTable {
    public static final char[] VALUES = "0123456789ABCDEF".toCharArray();
}
