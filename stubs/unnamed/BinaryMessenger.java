// Stand-in for the Flutter embedding's BinaryMessenger: routes channel messages by name, in memory.
package unnamed;

public interface BinaryMessenger {
    /** Answers Dart's calls on a channel; null removes the channel's handler. */
    interface MessageHandler {
        void onMessage(MethodCall call, CallReply reply);
    }

    void setMessageHandler(String channel, MessageHandler handler);

    /** A message from native code to Dart; callback may be null. */
    void send(String channel, String method, Object arguments, MethodChannel.Result callback);
}
