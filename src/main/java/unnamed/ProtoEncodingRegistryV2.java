/*
 * A singleton MessageEncoder. INSTANCE is assigned in the same static block, just before three
 * ComponentType field descriptors are built. encode throws the error ErrorFactory creates for the
 * message instead of encoding it.
 */
package unnamed;

public final class ProtoEncodingRegistryV2 implements MessageEncoder {
    public static final ProtoEncodingRegistryV2 INSTANCE;

    // Builds the field descriptors for tags 1 to 3.
    static {
        INSTANCE = new ProtoEncodingRegistryV2();
        CodecRegistry.buildDescriptor(CodecRegistry.fieldProperty(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT)));
        CodecRegistry.buildDescriptor(CodecRegistry.fieldProperty(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT)));
        CodecRegistry.buildDescriptor(CodecRegistry.fieldProperty(ComponentType.class, new CodecEntry(3, CodecOptions.DEFAULT)));
    }

    @Override
    public final void encode(Object msg, Object encoder) {
        throw ErrorFactory.create(msg);
    }
}
