package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an IndexedMap's values in index order (kind 2, the only one asked for). remove deletes
 * the entry last returned.
 */
public final class IndexedMapIterator implements Iterator {
    public final IndexedMap map;
    public int index;
    public int lastIndex = -1;

    public IndexedMapIterator(IndexedMap map, int kind) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (index >= map.count) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return map.values.get(lastIndex);
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        map.checkMutable();
        map.removeEntryAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}
