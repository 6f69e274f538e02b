package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A reversed view of a list: index 0 is the last element of {@code d}.
 */
public class bh1 extends AbstractList {
    public final List d;

    public bh1(List list) {
        this.d = list;
    }

    @Override
    public int size() {
        return d.size();
    }

    @Override
    public Object get(int index) {
        int size = size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return d.get(size - 1 - index);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }
}
