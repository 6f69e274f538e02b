package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of field descriptors: each builder maps one property key (an
 * annotation class) to its entry, and each finisher returns an unmodifiable copy of a map.
 */
public abstract class CodecRegistry {
    public static HashMap tagMap(Class key, Object entry) {
        return single(key, entry);
    }

    public static HashMap fieldTagMap(Class key, Object entry) {
        return single(key, entry);
    }

    public static HashMap component(Class key, Object entry) {
        return single(key, entry);
    }

    public static HashMap smallComponent(Class key, Object entry) {
        return single(key, entry);
    }

    public static HashMap bind(Class key, Object entry) {
        return single(key, entry);
    }

    public static HashMap describe(Class key, Object entry) {
        return single(key, entry);
    }

    public static HashMap fieldProperty(Class key, Object entry) {
        return single(key, entry);
    }

    public static HashMap tagProperty(Class key, Object entry) {
        return single(key, entry);
    }

    public static Map freeze(Map properties) {
        return copyOf(properties);
    }

    public static Map register(Map properties) {
        return copyOf(properties);
    }

    public static Map buildDescriptor(Map properties) {
        return copyOf(properties);
    }

    public static Map toProperties(Map properties) {
        return copyOf(properties);
    }

    // Appends both strings and returns the built text.
    public static String appendToString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // Folds a boolean into a running hash: (hash + Boolean.hashCode(value)) * multiplier.
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    private static HashMap single(Class key, Object entry) {
        HashMap map = new HashMap();
        map.put(key, entry);
        return map;
    }

    private static Map copyOf(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
