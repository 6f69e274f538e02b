/*
 * Encoder singleton whose encode always throws the error from ErrorFactory.unsupported for the
 * value.
 */
package unnamed;

public final class UnsupportedEncoder implements Encoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void encode(Object value, Object output) {
        throw ErrorFactory.unsupported(value);
    }

    static {
        // Loading the class registers two ComponentType codec entries, 1 and 2.
        CodecRegistry.register(CodecRegistry.describe(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.describe(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT)));
    }
}
