package unnamed;

import java.nio.ByteBuffer;

/**
 * A binary messenger: a message dispatcher with the short forms that use no queue or callback.
 */
public interface BinaryMessageSender extends MessageDispatcher {
    void sendMessage(String channel, MessageHandler handler);

    void sendBuffer(String channel, ByteBuffer message);
}
