/*
 * A singleton MessageEncoder. Loading the class builds two ComponentType field descriptors with
 * default codec options. encode never writes anything; it throws the error ErrorFactory creates
 * for the message.
 */
package unnamed;

public final class ProtoEncodingConfig implements MessageEncoder {
  public static final ProtoEncodingConfig INSTANCE = new ProtoEncodingConfig();

  // Builds the field descriptors for tags 1 and 2.
  static {
    CodecRegistry.buildDescriptor(CodecRegistry.fieldProperty(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.fieldProperty(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT)));

  }

  @Override
  public final void encode(Object msg, Object encoder) {
    throw ErrorFactory.create(msg);
  }
}
