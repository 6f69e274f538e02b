package unnamed;

/**
 * Marks a lite protobuf message, or its builder, that can report its default instance.
 */
public interface LiteMessageOrBuilder {
}
