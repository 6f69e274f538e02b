package unnamed;

/**
 * A message info source of the protobuf runtime; kind tells which one.
 */
public final class FactoryHolder implements MessageInfoSource {
    /** The source for generated messages. */
    public static final MessageInfoSource GENERATED_FACTORY = new FactoryHolder(0);

    public FactoryHolder(int kind) {
    }
}
