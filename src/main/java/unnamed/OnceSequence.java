package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be iterated only once; a second iteration throws IllegalStateException.
 */
public final class OnceSequence implements Iterable {
    public final AtomicReference<IteratorSequence> source;

    public OnceSequence(IteratorSequence source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        IteratorSequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
