package unnamed;

/**
 * Registers tags 1 and 2 of SmallComponentType at class load. Encoding through it always fails.
 */
public final class SmallEncoderRegistry implements Encoder {
    public static final SmallEncoderRegistry INSTANCE = new SmallEncoderRegistry();

    // Registers the field tags 1 and 2 of SmallComponentType.
    static {
        Class cls = SmallComponentType.class;
        CodecRegistry.register(CodecRegistry.smallComponent(cls, new SmallFieldTag(1, SmallCodecOptions.DEFAULT)));
        Class cls2 = SmallComponentType.class;
        CodecRegistry.register(CodecRegistry.smallComponent(cls2, new SmallFieldTag(2, SmallCodecOptions.DEFAULT)));
    }

    @Override
    public void encode(Object input, Object output) {
        throw ErrorFactory.create(input);
    }
}
