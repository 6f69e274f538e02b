/*
 * Registers an encoder with a single shared instance. Its static block freezes tag maps for tags 1
 * to 6, which are built and then dropped. Its encode method does not write anything: it throws for
 * any value.
 */
package unnamed;

public final class ModelDetailEncoder implements ObjectEncoder {
    public static final ModelDetailEncoder INSTANCE = new ModelDetailEncoder();

    // Builds the property maps for the encoded fields; the results are not kept.
    static {
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(3, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(4, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(5, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(6, CodecOptions.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws the ErrorFactory error for the value, so callers that pass data to this
        // encoder must expect an exception.
        throw ErrorFactory.unexpectedValue(value);
    }
}
