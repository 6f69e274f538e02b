package unnamed;

/**
 * Handles one message that arrives on a message channel and answers it through a reply sink.
 */
public interface ChannelMessageHandler {
    default void handleChannelMessage(Object message, NamedSink reply) {
        throw new UnsupportedOperationException("handleChannelMessage");
    }

    default void onMessage(Object message, MessageReply reply) {
        throw new UnsupportedOperationException("onMessage");
    }
}
