/*
 * Exposes an array as a fixed-size List view: get indexes the array directly and size follows its
 * length.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A read-only EnumEntryList over the array that values() returned.
 */
public final class EnumEntryArrayList extends AbstractList implements EnumEntryList {
    private final Object[] entries;

    public EnumEntryArrayList(Object[] entries) {
        // Kept by reference, so later writes to the array show through.
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
