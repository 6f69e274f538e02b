package unnamed;

/**
 * Registers tags 1 and 2 of ComponentType at class load. Encoding through it always fails.
 */
public final class TinyEncoderRegistry implements Encoder {
    public static final TinyEncoderRegistry INSTANCE = new TinyEncoderRegistry();

    // Registers the field tags 1 and 2 of ComponentType.
    static {
        Class cls = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls, new FieldTag(1, CodecOptions.DEFAULT)));
        Class cls2 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls2, new FieldTag(2, CodecOptions.DEFAULT)));
    }

    @Override
    public void encode(Object input, Object output) {
        throw ErrorFactory.create(input);
    }
}
