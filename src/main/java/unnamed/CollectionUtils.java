package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Shared collections; EMPTY_LIST is one instance, compared by identity.
 */
public abstract class CollectionUtils {
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;
}
