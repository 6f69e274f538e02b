package unnamed;

import java.util.LinkedHashMap;

/**
 * A mutable Config: each option key holds one value; putting a key again replaces it.
 */
public final class OptionBundle implements Config {
    public final LinkedHashMap options = new LinkedHashMap();

    public static OptionBundle create() {
        return new OptionBundle();
    }

    public void put(Object key, Object value) {
        options.put(key, value);
    }
}
