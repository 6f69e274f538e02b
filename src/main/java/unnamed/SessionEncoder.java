package unnamed;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    // Builds the property map for the encoded field; the result is not kept.
    static {
        CodecRegistry.freeze(CodecRegistry.fieldTagMap(FieldTag.class, new TagEntry(1, TagOptions.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode never returns normally; every value, whatever its type, is reported as
        // unexpected.
        throw ErrorFactory.unexpectedValue(value);
    }
}
