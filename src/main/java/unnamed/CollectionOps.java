package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class CollectionOps {
    /**
     * A new list with the elements in iteration order.
     */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /**
     * The elements without repeats, in the order of their first occurrence.
     */
    public static Iterable distinct(Iterable iterable) {
        return toSet(iterable);
    }

    /**
     * A new list: the elements of list followed by element.
     */
    public static List plus(Object element, List list) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    /**
     * A new set that keeps the iteration order.
     */
    public static Set toSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }
}
