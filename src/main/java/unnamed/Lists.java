package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public abstract class Lists {
    // Collects the sequence's elements into a new list, in order.
    public static List toList(OnceSequence sequence) {
        ArrayList list = new ArrayList();
        for (Object element : sequence) {
            list.add(element);
        }
        return list;
    }
}
