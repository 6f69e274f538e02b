/*
 * Registers an encoder with a single shared instance. Its static block builds frozen field-tag
 * maps for tags 1 to 5. Its encode method always throws for the value it receives.
 */
package unnamed;

public final class ModelListEncoder implements ObjectEncoder {
    public static final ModelListEncoder INSTANCE = new ModelListEncoder();

    // Builds the property maps for the encoded fields; the results are not kept.
    static {
        // Uses the FieldTag and TagEntry form, not the ComponentType form used by the sibling
        // encoders.
        CodecRegistry.freeze(CodecRegistry.fieldTagMap(FieldTag.class, new TagEntry(1, TagOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.fieldTagMap(FieldTag.class, new TagEntry(2, TagOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.fieldTagMap(FieldTag.class, new TagEntry(3, TagOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.fieldTagMap(FieldTag.class, new TagEntry(4, TagOptions.DEFAULT)));
        CodecRegistry.freeze(CodecRegistry.fieldTagMap(FieldTag.class, new TagEntry(5, TagOptions.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No value is accepted; each call throws the ErrorFactory error for that value.
        throw ErrorFactory.unexpectedValue(value);
    }
}
