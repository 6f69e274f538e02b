/*
 * A single empty list instance whose index lookups always fail.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list.
 */
public final class EmptyListValue extends AbstractList<Object> implements RandomAccess {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, since size is always 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
