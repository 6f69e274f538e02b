// Stand-in for the Flutter embedding's DartMessenger: channels routed by name in memory, with the
// Dart side's part (call a channel, listen to and cancel an event channel, see what native code
// sends to Dart) for the start and the tests.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.BinaryMessenger;
import unnamed.CallReply;
import unnamed.MethodCall;
import unnamed.MethodChannel;

public class DartMessenger implements BinaryMessenger {
    /** One message from native code to Dart: a method call, or an event ("event", "error", "endOfStream"). */
    public record Message(String channel, String method, Object arguments) {
        @Override
        public String toString() {
            return channel + " " + method + " " + show(arguments);
        }
    }

    private final Map<String, MessageHandler> handlers = new HashMap<>();
    public final List<Message> toDart = new ArrayList<>();
    /** Told of each message to Dart as it is sent; the start prints them. */
    public volatile Consumer<Message> onMessageToDart;

    @Override
    public synchronized void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, String method, Object arguments, MethodChannel.Result callback) {
        Message message = new Message(channel, method, arguments);
        synchronized (toDart) {
            toDart.add(message);
        }
        Consumer<Message> listener = onMessageToDart;
        if (listener != null) listener.accept(message);
    }

    /** Dart calls a method on a channel; the reply may come now or later. */
    public CallReply call(String channel, String method, Object arguments) {
        return call(channel, method, arguments, null);
    }

    public CallReply call(String channel, String method, Object arguments, Consumer<CallReply> onAnswer) {
        CallReply reply = new CallReply(onAnswer);
        MessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) reply.notImplemented();
        else handler.onMessage(new MethodCall(method, arguments), reply);
        return reply;
    }

    public CallReply listen(String channel, Object arguments) {
        return call(channel, "listen", arguments);
    }

    public CallReply cancel(String channel) {
        return call(channel, "cancel", null);
    }

    /** The messages sent to Dart on one channel so far. */
    public List<Message> sentTo(String channel) {
        List<Message> out = new ArrayList<>();
        synchronized (toDart) {
            for (Message m : toDart) if (m.channel.equals(channel)) out.add(m);
        }
        return out;
    }

    public static String show(Object value) {
        if (value instanceof byte[] b) return "byte[" + b.length + "]";
        if (value instanceof double[] d) return Arrays.toString(d);
        if (value instanceof String s) return '"' + s + '"';
        if (value instanceof List<?> l) return l.stream().map(DartMessenger::show).toList().toString();
        if (value instanceof Map<?, ?> m) {
            StringBuilder out = new StringBuilder("{");
            m.forEach((k, v) -> out.append(out.length() > 1 ? ", " : "").append(k).append('=').append(show(v)));
            return out.append('}').toString();
        }
        return String.valueOf(value);
    }
}
