package unnamed;

/**
 * List storage over an array whose first count slots hold the elements.
 */
public final class ArrayStorage implements ListStorage {
    public ArrayStorage(Object[] elements, int count) {
    }

    public static ListStorage wrap(Object[] elements, int count) {
        return new ArrayStorage(elements, count);
    }
}
