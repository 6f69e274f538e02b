package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an IndexedMap in index order; kind 2 yields the values, any other kind the keys. remove
 * deletes the entry last returned.
 */
public final class IndexedMapIterator implements Iterator {
    public final IndexedMap map;
    public final int kind;
    public int index;
    public int lastIndex = -1;

    public IndexedMapIterator(IndexedMap map, int kind) {
        this.map = map;
        this.kind = kind;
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
        return kind == 2 ? map.values.get(lastIndex) : map.keys.get(lastIndex);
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
