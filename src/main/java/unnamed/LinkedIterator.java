/*
 * Walks the entries of a LinkedEntryMap from list.start along next links and returns each
 * LinkedEntry itself. Because it is an EntryRemovalAware, it is told about removals so iteration
 * continues past a node that was deleted.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedIterator extends EntryRemovalAware implements Iterator {

    public boolean first;
    public LinkedEntry current;
    public final LinkedEntryMap list;

    public LinkedIterator(LinkedEntryMap list) {
        this.list = list;
        this.first = true;
    }

    @Override
    public void onRemoved(LinkedEntry node) {
        if (node == this.current) {
            // Steps back to the removed node's predecessor, so the following next() lands on the
            // node after it.
            this.current = this.current.previous;
            // Removing the head leaves current null and sets first, so the next call restarts from
            // list.start.
            this.first = this.current == null;
        }

    }

    public boolean hasNext() {
        if (this.first) {
            return this.list.start != null;
        } else {
            return this.current != null && this.current.next != null;
        }
    }

    public Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.start;
        } else {
            LinkedEntry it = this.current;
            this.current = it != null ? it.next : null;
        }

        return this.current;
    }
}
