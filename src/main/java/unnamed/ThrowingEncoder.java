/*
 * Singleton encoder whose encode throws the error ErrorFactory.create builds from the input.
 * Loading the class registers two CodecEntry items for ComponentType with default options.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        SharedUtils.register(SharedUtils.entryOf(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT)));
        SharedUtils.register(SharedUtils.entryOf(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object input, Object output) {
        throw ErrorFactory.create(input);
    }
}
