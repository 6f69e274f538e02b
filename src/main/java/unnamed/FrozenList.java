package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * An unmodifiable copy of a list, taken when it is built.
 */
public final class FrozenList extends AbstractList implements RandomAccess {
    private final ArrayList elements;

    public FrozenList(List list) {
        this.elements = new ArrayList(list);
    }

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
