package unnamed;

/**
 * One key and its value, an entry for Maps.mapOf.
 */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
