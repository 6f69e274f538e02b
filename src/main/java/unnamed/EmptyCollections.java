/*
 * Holds one shared, immutable empty list as a raw List constant.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class EmptyCollections {
    public static final List EMPTY_LIST = Collections.emptyList();
}
