/*
 * Keeps keys and values in two parallel lists that share one index, so entry i is keys[i] with
 * values[i].
 */
package unnamed;

import java.util.ArrayList;

/**
 * A map that keeps its entries in insertion order at indexes 0..count-1; once read-only, every
 * change is rejected.
 */
public final class IndexedMap<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();
    public int count;
    public boolean readOnly;

    public void clear() {
        checkMutable();
        keys.clear();
        values.clear();
        count = 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * ArrayList.indexOf compares with equals and matches a stored null, and gives -1 when the
     * value is absent.
     */
    public int indexOfValue(Object value) {
        return values.indexOf(value);
    }

    /**
     * Does not call checkMutable itself, so the iterator checks first. An index out of range
     * throws from the list before count changes.
     */
    public void removeEntryAt(int index) {
        keys.remove(index);
        values.remove(index);
        count--;
    }
}
