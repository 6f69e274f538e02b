// Stand-in for the Flutter embedding's EventChannel: "listen" and "cancel" from Dart reach the
// stream handler, and each event goes to Dart as a message on the channel.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, (call, reply) -> {
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new EventSink() {
                    @Override
                    public void success(Object event) {
                        messenger.send(name, "event", event, null);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        messenger.send(name, "error", code + ": " + message, null);
                    }

                    @Override
                    public void endOfStream() {
                        messenger.send(name, "endOfStream", null, null);
                    }
                });
                reply.success(null);
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
                reply.success(null);
            } else {
                reply.notImplemented();
            }
        });
    }

    /** The audio players' event role: one event, its name under "event", goes to Dart as the sink sends it. */
    public void send(String event, Map arguments) {
        HashMap payload = new HashMap(arguments);
        payload.put("event", event);
        messenger.send(name, "event", payload, null);
    }
}
