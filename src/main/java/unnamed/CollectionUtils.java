package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shared collections; EMPTY_LIST is one instance, compared by identity.
 */
public abstract class CollectionUtils {
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;

    // A fixed-size list over the given elements; no elements gives EMPTY_LIST.
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : EMPTY_LIST;
    }
}
