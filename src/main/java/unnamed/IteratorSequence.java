package unnamed;

import java.util.Iterator;

/**
 * A sequence over the elements of an iterator. The kind tells the callers' uses apart (1: service
 * providers found by ServiceLoader); every kind yields the iterator's elements.
 */
public final class IteratorSequence implements Iterable {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator, int kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
