package unnamed;

import java.util.Collection;

public abstract class CollectionSizes {
    /**
     * The size of a collection, or 10 for an iterable of unknown size; used as a capacity hint.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
