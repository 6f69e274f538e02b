package unnamed;

/**
 * Sends the answer to one channel message back to its sender.
 */
public interface Reply {
    void send(Object reply);
}
