package unnamed;

public abstract class HexUtil {
    /**
     * The bytes as upper-case hex digits, two per byte; null gives an empty array.
     */
    public static char[] toHex(byte[] bytes) {
        if (bytes == null) {
            return new char[0];
        }
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[2 * i] = CharTable.VALUES[(bytes[i] >> 4) & 0x0F];
            hex[2 * i + 1] = CharTable.VALUES[bytes[i] & 0x0F];
        }
        return hex;
    }
}
