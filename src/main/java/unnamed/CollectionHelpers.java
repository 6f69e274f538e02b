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
        return CollectionOps.toSet(set);
    }

    // Adds every element of source to destination; true when destination changed.
    public static boolean addAllTo(Collection source, LinkedHashSet destination) {
        return destination.addAll(source);
    }

    // The elements' text joined by the separator between prefix and postfix, e.g. "A{x, y}". The
    // transform, when given, is applied to each element first; the flags name the arguments left
    // at their defaults.
    public static String joinToString(Iterable elements, String separator, String prefix, String postfix, Object transform, int defaultFlags) {
        StringBuilder sb = new StringBuilder(prefix);
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform == null ? element : ((kotlin.jvm.functions.Function1) transform).invoke(element));
        }
        return sb.append(postfix).toString();
    }
}
