/*
 * Encoder that registers ten field-tagged ComponentType components with CodecRegistry when its
 * class initializes, while encode always throws instead of writing. It differs from
 * DefaultEncoderRegistry only in stopping at tag 10.
 */
package unnamed;

public final class LegacyEncoderRegistry implements Encoder {
    public static final LegacyEncoderRegistry INSTANCE = new LegacyEncoderRegistry();

    // Registers the field tags 1 to 10 of ComponentType.
    static {
        // Every entry shares CodecOptions.DEFAULT; registration happens once per class load, on
        // first use such as reading INSTANCE.
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(1, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(2, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(3, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(4, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(5, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(6, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(7, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(8, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(9, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(10, CodecOptions.DEFAULT)));
    }

    @Override
    public void encode(Object input, Object output) {
        // Leaves output untouched and throws the throwable ErrorFactory.create builds from input.
        throw ErrorFactory.create(input);
    }
}
