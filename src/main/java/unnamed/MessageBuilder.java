package unnamed;

/**
 * Builds a message starting from its default (empty) instance. Nothing reads that instance, so it
 * is not kept.
 */
public class MessageBuilder {
    public MessageBuilder(Object defaultInstance) {
    }
}
