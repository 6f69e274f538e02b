/*
 * Singleton encoder whose class initialization registers four ComponentType codec entries, and
 * whose encode call always throws.
 */
package unnamed;

public final class BuiltinEncoder implements Encoder{

    public static final BuiltinEncoder INSTANCE = new BuiltinEncoder();

    static {
        // Runs once at class initialization, binding ComponentType to entries numbered 1 through
        // 4, each with default options.
        CodecRegistry.register(CodecRegistry.bind(ComponentType.class,new CodecEntry(1, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.bind(ComponentType.class,new CodecEntry(2, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.bind(ComponentType.class,new CodecEntry(3, CodecOptions.DEFAULT)));
        CodecRegistry.register(CodecRegistry.bind(ComponentType.class,new CodecEntry(4, CodecOptions.DEFAULT)));
    }


    @Override
    public final void encode(Object type, Object data) {
        // data is ignored; the exception is built by ErrorFactory from type.
        throw ErrorFactory.newException(type);
    }
}
