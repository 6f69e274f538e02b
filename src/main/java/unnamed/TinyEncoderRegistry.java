/*
 * Encoder registering two ComponentType field tags when its class initializes; encode throws
 * instead of writing output.
 */
package unnamed;

public final class TinyEncoderRegistry implements Encoder {
    public static final TinyEncoderRegistry INSTANCE = new TinyEncoderRegistry();

    // Registers the field tags 1 and 2 of ComponentType.
    static {
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(1, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.component(ComponentType.class, new FieldTag(2, CodecOptions.DEFAULT)));
    }

    @Override
    public void encode(Object input, Object output) {
        // The thrown error is built by ErrorFactory.create from input.
        throw ErrorFactory.create(input);
    }
}
