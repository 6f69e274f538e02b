package unnamed;

/**
 * A source of message layout information for the protobuf runtime.
 */
public interface MessageInfoSource {
}
