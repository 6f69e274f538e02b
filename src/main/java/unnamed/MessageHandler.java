package unnamed;

/**
 * Handles the messages that arrive on one channel and answers each through its reply.
 */
public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
