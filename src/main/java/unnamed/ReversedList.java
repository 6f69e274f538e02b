package unnamed;

import java.util.List;

/**
 * A reversed view of the list it wraps; its iterator is a ReversedListIterator.
 */
public final class ReversedList extends bh1 {
    public ReversedList(List list) {
        super(list);
    }
}
