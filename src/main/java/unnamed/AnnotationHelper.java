package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Property-map helpers for ProtoField entries: annotate maps the annotation class to its entry,
 * build returns an unmodifiable copy.
 */
public abstract class AnnotationHelper {
    public static Map annotate(Class key, ProtoFieldImpl entry) {
        HashMap map = new HashMap();
        map.put(key, entry);
        return map;
    }

    public static Map build(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
