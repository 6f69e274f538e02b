package unnamed;

/**
 * Builds a message starting from its default (empty) instance.
 */
public class MessageBuilder {
    public final Object defaultInstance;

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
