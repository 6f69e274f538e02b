/*
 * Static helpers that build new sets: the elements of one set absent from another, an
 * insertion-ordered union with a collection, and a one-element set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOps {
    public static Set difference(Set set, Set other) {
        // An empty other skips the scan and defers to CollectionHelpers.toSet.
        if (other.isEmpty()) {
            return CollectionHelpers.toSet(set);
        }
        if (other instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // Kept elements follow set's iteration order; for example {1, 2, 3} minus {2} gives
            // {1, 3}.
            for (Object obj : set) {
                if (!other.contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet remaining = new LinkedHashSet(set);
        remaining.removeAll(other);
        return remaining;
    }

    public static LinkedHashSet plus(Set set, Collection collection) {
        // Either null argument throws NullPointerException here before any allocation.
        set.getClass();
        collection.getClass();
        // Capacity comes from the combined sizes, for example 3 + 4 gives HashCapacity.forSize(7).
        int capacity = HashCapacity.forSize(collection.size() + set.size());
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        // set is added first, so its elements lead, and duplicates from collection are dropped by
        // the set.
        linkedHashSet.addAll(set);
        CollectionHelpers.addAllTo(collection, linkedHashSet);
        return linkedHashSet;
    }

    public static Set singleton(Object obj) {
        Set setSingleton = Collections.singleton(obj);
        setSingleton.getClass();
        return setSingleton;
    }
}
