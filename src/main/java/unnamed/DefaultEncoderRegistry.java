/*
 * Encoder whose class initialization registers eleven field-tagged ComponentType components with
 * CodecRegistry, while encode never writes output and always throws. Registration runs once, the
 * first time the class is initialized, for example when INSTANCE is first read.
 */
package unnamed;

public final class DefaultEncoderRegistry implements Encoder {
    public static final DefaultEncoderRegistry INSTANCE = new DefaultEncoderRegistry();

    // Registers the field tags 1 to 11 of ComponentType.
    static {
        // The tags differ only in number and every entry uses CodecOptions.DEFAULT, so adding a
        // field means adding another line with the next tag.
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
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(11, CodecOptions.DEFAULT)));
    }

    @Override
    public void encode(Object input, Object output) {
        // Throws whatever ErrorFactory.create builds from input, so output is never touched.
        throw ErrorFactory.create(input);
    }
}
