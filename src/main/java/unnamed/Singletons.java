package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class Singletons {
    /**
     * An immutable list holding the one element.
     */
    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
