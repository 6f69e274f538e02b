/*
 * A singleton MessageEncoder. Loading the class builds three Status tag descriptors, all with
 * default tag options. encode has no encoding path: it throws the error ErrorFactory creates for
 * the given message.
 */
package unnamed;

public final class ProtoEncodingConfigV2 implements MessageEncoder {
  public static final ProtoEncodingConfigV2 INSTANCE = new ProtoEncodingConfigV2();

  // Builds the field descriptors for tags 1 to 3.
  static {
    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(1, TagOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(2, TagOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(3, TagOptions.DEFAULT)));

  }

  @Override
  public final void encode(Object msg, Object encoder) {
    throw ErrorFactory.create(msg);
  }
}
