/*
 * Encoder whose class initialization registers SmallComponentType components; encode never writes
 * and always throws the error ErrorFactory builds from input.
 */
package unnamed;

public final class SmallEncoderRegistry implements Encoder {
    public static final SmallEncoderRegistry INSTANCE = new SmallEncoderRegistry();

    // Registers the field tags 1 and 2 of SmallComponentType.
    static {
        // Uses the small variants, SmallFieldTag and SmallCodecOptions, rather than the
        // ComponentType ones.
        CodecRegistry.register(CodecRegistry.smallComponent(SmallComponentType.class, new SmallFieldTag(1, SmallCodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.smallComponent(SmallComponentType.class, new SmallFieldTag(2, SmallCodecOptions.DEFAULT)));
    }

    @Override
    public void encode(Object input, Object output) {
        throw ErrorFactory.create(input);
    }
}
