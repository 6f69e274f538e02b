package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collection helpers.
 */
public abstract class CollectionHelpers {
    // A new set with the same elements, in the same iteration order.
    public static Set toSet(Set set) {
        return new LinkedHashSet(set);
    }

    // Adds every element of source to destination; true when destination changed.
    public static boolean addAllTo(Collection source, LinkedHashSet destination) {
        return destination.addAll(source);
    }
}
