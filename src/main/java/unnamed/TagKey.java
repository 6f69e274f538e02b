package unnamed;

import java.util.HashMap;

/**
 * A typed key for tag lookups. Each name is defined once; registry maps names to their keys.
 */
public final class TagKey {
    public static final HashMap registry = new HashMap();

    public final String name;

    public TagKey(String name, ClassRef type) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Key(" + name + ')';
    }
}
