/*
 * A singleton MessageEncoder. Loading the class builds six Status tag descriptors with default tag
 * options, one per tag from 1 to 6. encode does not serialise anything.
 */
package unnamed;

public final class ProtoEncodingRegistry implements MessageEncoder {
  public static final ProtoEncodingRegistry INSTANCE = new ProtoEncodingRegistry();

  // Builds the field descriptors for tags 1 to 6.
  static {
    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(1, TagOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(2, TagOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(3, TagOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(4, TagOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(5, TagOptions.DEFAULT)));

    CodecRegistry.buildDescriptor(CodecRegistry.tagProperty(Status.class, new TagEntry(6, TagOptions.DEFAULT)));

  }

  /**
   * Always throws the error ErrorFactory creates for msg. The encoder argument is never touched,
   * so callers get an exception and no output.
   */
  @Override
  public final void encode(Object msg, Object encoder) {
    throw ErrorFactory.create(msg);
  }
}
