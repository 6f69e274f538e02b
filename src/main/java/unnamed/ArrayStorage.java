package unnamed;

/**
 * List storage over an array whose first count slots hold the elements.
 */
public final class ArrayStorage implements ListStorage {
    public final Object[] elements;
    public final int count;

    public ArrayStorage(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    public static ListStorage wrap(Object[] elements, int count) {
        return new ArrayStorage(elements, count);
    }
}
