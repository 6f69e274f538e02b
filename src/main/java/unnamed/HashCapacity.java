package unnamed;

public abstract class HashCapacity {
    /**
     * The initial capacity for a hash table that must hold {@code expectedSize} entries without
     * growing at the default load factor of 0.75.
     */
    public static int forSize(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
