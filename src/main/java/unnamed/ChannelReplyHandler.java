package unnamed;

/**
 * Receives Dart's answer to a message that native code sent.
 */
public interface ChannelReplyHandler {
    void handleResponse(Object response);
}
