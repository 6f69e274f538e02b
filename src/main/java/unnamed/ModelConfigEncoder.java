/*
 * Registers an encoder with a single shared instance. Its static block builds and freezes tag maps
 * for tags 1 to 3. Its encode method accepts no value and always throws.
 */
package unnamed;

public final class ModelConfigEncoder implements ObjectEncoder {
    public static final ModelConfigEncoder INSTANCE = new ModelConfigEncoder();

    // Builds the property maps for the encoded fields; the results are not kept.
    static {
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(3, CodecOptions.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the error built by ErrorFactory for the given value, whatever the
        // context.
        throw ErrorFactory.unexpectedValue(value);
    }
}
