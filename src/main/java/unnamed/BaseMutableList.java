package unnamed;

import java.util.AbstractList;

/**
 * A list that may be frozen: once not mutable, every mutator fails in ensureMutable.
 */
public abstract class BaseMutableList extends AbstractList implements CopyableList {
    public boolean isMutable;

    public BaseMutableList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
