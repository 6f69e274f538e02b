package unnamed;

public abstract class TagKeyFactory {
    /**
     * Creates the key for {@code name} and registers it. A name can be defined only once.
     */
    public static TagKey create(String name, ClassRef type) {
        synchronized (TagKey.registry) {
            if (TagKey.registry.containsKey(name)) {
                throw new IllegalStateException(name + " is already defined!");
            }
            TagKey key = new TagKey(name, type);
            TagKey.registry.put(name, key);
            return key;
        }
    }
}
