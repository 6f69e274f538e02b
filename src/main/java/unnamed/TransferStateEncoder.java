/*
 * Registers an encoder with a single shared instance. Its static block freezes tag maps for tags 1
 * to 4. Its encode method writes nothing and throws for every value.
 */
package unnamed;

public final class TransferStateEncoder implements ObjectEncoder {
    public static final TransferStateEncoder INSTANCE = new TransferStateEncoder();

    // Builds the property maps for the encoded fields; the results are not kept.
    static {
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(3, CodecOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(4, CodecOptions.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws ErrorFactory's unexpected-value error, regardless of value or context.
        throw ErrorFactory.unexpectedValue(value);
    }
}
