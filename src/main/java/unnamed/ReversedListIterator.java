/*
 * Gives a ListIterator over ReversedList by driving an iterator on the underlying source list
 * backwards. Forward moves map to the delegate's backward moves and the other way round. Indices
 * are mirrored against the list size.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ReversedListIterator implements ListIterator, KMutableListIterator {
    public final ListIterator delegate;
    public final ReversedList list;

    public ReversedListIterator(ReversedList list, int index) {

        this.list = list;
        // reversePosition translates the reversed index so the delegate starts at the mirrored
        // position in the source list.
        this.delegate = list.source.listIterator(ReversedList.reversePosition(list, index));
    }

    public void add(Object element) {
        this.delegate.add(element);
        // Stepping back over the new element makes a later previous() return it, so in the
        // reversed view the insertion sits before the cursor.
        this.delegate.previous();
    }

    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    public boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    public Object next() {
        return this.delegate.previous();
    }

    public int nextIndex() {
        // Example: with size 5 and delegate.previousIndex 3, nextIndex is 5 - 1 - 3 = 1.
        return this.list.size() - 1 - this.delegate.previousIndex();
    }

    public Object previous() {
        return this.delegate.next();
    }

    public int previousIndex() {
        return this.list.size() - 1 - this.delegate.nextIndex();
    }

    public void remove() {
        this.delegate.remove();
    }

    public void set(Object element) {
        this.delegate.set(element);
    }
}
