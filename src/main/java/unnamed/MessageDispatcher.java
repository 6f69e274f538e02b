package unnamed;

import java.nio.ByteBuffer;

/**
 * Sends messages over named channels and sets the handlers of incoming ones, each on an
 * optional task queue.
 */
public interface MessageDispatcher {
    void sendWithCallback(String channel, MessageHandler handler, UnityPlayerConfig taskQueue);

    void sendBufferWithCallback(String channel, ByteBuffer message, ReplyCallback callback);

    UnityPlayerConfig createTaskQueue(QueueSettings settings);
}
