package unnamed;

/**
 * Encoder whose static block registers field tags of ComponentType when the class loads. Encoding
 * through it always fails.
 */
public final class DefaultEncoderRegistry implements Encoder {
    /**
     * Referencing INSTANCE initializes the class, so the registrations below run once per class
     * loader, before the first use.
     */
    public static final DefaultEncoderRegistry INSTANCE = new DefaultEncoderRegistry();

    // Registers the field tags 1 to 11 of ComponentType.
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
        Class cls11 = ComponentType.class;
        CodecRegistry.register(CodecRegistry.component(cls11, new FieldTag(11, CodecOptions.DEFAULT)));
    }

    /**
     * This never writes to output. It always throws the exception built from the input, so any
     * value routed here ends in an exception.
     */
    @Override
    public void encode(Object input, Object output) {
        throw ErrorFactory.create(input);
    }
}
