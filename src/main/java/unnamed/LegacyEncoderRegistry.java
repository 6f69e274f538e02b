package unnamed;

/**
 * Registers tags 1 to 10 only, one fewer than the default registry. Encoding through it always
 * fails.
 */
public final class LegacyEncoderRegistry implements Encoder {
    /**
     * Referencing INSTANCE initializes the class, which runs the registrations once per class
     * loader.
     */
    public static final LegacyEncoderRegistry INSTANCE = new LegacyEncoderRegistry();

    // Registers the field tags 1 to 10 of ComponentType.
    static {
        Class cls = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls, new FieldTag(1, CodecOptions.DEFAULT)));
        Class cls2 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls2, new FieldTag(2, CodecOptions.DEFAULT)));
        Class cls3 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls3, new FieldTag(3, CodecOptions.DEFAULT)));
        Class cls4 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls4, new FieldTag(4, CodecOptions.DEFAULT)));
        Class cls5 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls5, new FieldTag(5, CodecOptions.DEFAULT)));
        Class cls6 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls6, new FieldTag(6, CodecOptions.DEFAULT)));
        Class cls7 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls7, new FieldTag(7, CodecOptions.DEFAULT)));
        Class cls8 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls8, new FieldTag(8, CodecOptions.DEFAULT)));
        Class cls9 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls9, new FieldTag(9, CodecOptions.DEFAULT)));
        Class cls10 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls10, new FieldTag(10, CodecOptions.DEFAULT)));
    }

    /**
     * This always throws the exception built from input, and output is never written.
     */
    @Override
    public void encode(Object input, Object output) {
        throw ErrorFactory.create(input);
    }
}
