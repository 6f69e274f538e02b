package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOps {
    public static Set difference(Set set, Set set2) {
        // An empty second set yields a copy of the first.
        if (set2.isEmpty()) {
            return CollectionHelpers.toSet(set);
        }
        if (set2 instanceof Set) {
            // LinkedHashSet keeps the iteration order of the first set.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : set) {
                if (!set2.contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(set);
        linkedHashSet2.removeAll(set2);
        return linkedHashSet2;
    }

    public static LinkedHashSet plus(Set set, Collection collection) {
        // These calls throw NullPointerException on a null argument before any work is done.
        set.getClass();
        collection.getClass();
        // Sized for both inputs together, so adding them never grows the table; shared elements
        // only leave spare room.
        int capacity = HashCapacity.forSize(Integer.valueOf(collection.size()).intValue() + set.size());
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        // Elements of the set come first, then new ones from the collection in their order.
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
