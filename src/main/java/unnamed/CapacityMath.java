package unnamed;

/**
 * Growth rule for array-backed lists.
 */
public abstract class CapacityMath {
    private static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    // Grows by half, at least to minCapacity; past the largest array size only to what is needed.
    public static int grow(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1);
        if (newCapacity - minCapacity < 0) {
            newCapacity = minCapacity;
        }
        if (newCapacity - MAX_ARRAY_SIZE > 0) {
            newCapacity = minCapacity > MAX_ARRAY_SIZE ? Integer.MAX_VALUE : MAX_ARRAY_SIZE;
        }
        return newCapacity;
    }
}
