package unnamed;

/**
 * The reply to one channel message.
 */
public interface MessageReply {
    void send(Object reply);
}
