package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A reversed view of a list: index 0 is the last element of {@code source}. Its iterator is a ReversedListIterator.
 */
public class ReversedList extends AbstractList {
    public final List source;

    public ReversedList(List list) {
        this.source = list;
    }

    @Override
    public int size() {
        return source.size();
    }

    @Override
    public Object get(int index) {
        int size = size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return source.get(size - 1 - index);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }

    /**
     * Maps a cursor position of a reversed list to the matching position in its backing list.
     */
    public static int reversePosition(ReversedList list, int position) {
        int size = list.size();
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("Position index " + position + " must be in range [0.." + size + "].");
        }
        return size - position;
    }
}
