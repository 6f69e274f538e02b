package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Property-map helpers: entryOf maps one annotation class to its entry, register returns an
 * unmodifiable copy.
 */
public abstract class SharedUtils {
    public static Map entryOf(Class key, CodecEntry entry) {
        HashMap map = new HashMap();
        map.put(key, entry);
        return map;
    }

    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    // Folds a boolean into a running hash, as CodecRegistry.mixBoolean does.
    public static int combineHash(int hash, int multiplier, boolean value) {
        return CodecRegistry.mixBoolean(hash, multiplier, value);
    }
}
