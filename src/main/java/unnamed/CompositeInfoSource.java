package unnamed;

/**
 * A message info source made of several, asked in order.
 */
public final class CompositeInfoSource implements MessageInfoSource {
    public MessageInfoSource[] sources;
}
