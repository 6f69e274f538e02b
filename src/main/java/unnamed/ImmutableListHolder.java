/*
 * Holds a list storage together with a mutability flag, and provides a shared EMPTY holder.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableListHolder {
    public static final ImmutableListHolder EMPTY;
    public final boolean mutable;
    public final ListStorage storage;

    public ImmutableListHolder(boolean mutable, ListStorage storage) {
        this.mutable = mutable;
        this.storage = storage;
    }

    static {
        // EMPTY wraps a four-slot array with a count of 0, and its mutable flag is false.
        EMPTY = new ImmutableListHolder(false, ArrayStorage.wrap(new Object[4], 0));
        Object[] elements = new Object[4];
        DefaultElement element = new DefaultElement();
        int length = elements.length;
        if (length < 1) {
            elements = Arrays.copyOf(elements, CapacityMath.grow(length, 1));
        }
        int count = 1 + 0;
        elements[0] = element;
        ArrayStorage.wrap(elements, count);
        ArrayStorage.wrap(new Object[4], 0);
    }
}
