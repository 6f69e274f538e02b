package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map builders.
 */
public abstract class Maps {
    // A map of the given entries in their order; a later entry replaces an earlier one's value.
    public static Map mapOf(KeyValue[] entries) {
        LinkedHashMap map = new LinkedHashMap();
        for (KeyValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
