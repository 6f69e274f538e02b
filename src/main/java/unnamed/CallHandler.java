/*
 * Adapts the channel's call handler: the platform callback casts its arguments to ChannelCall and
 * ChannelResult and forwards them.
 */
package unnamed;

/**
 * Answers channel calls through a ChannelResult.
 */
public interface CallHandler extends MethodChannel.MethodCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        onMethodCall((ChannelCall) call, (ChannelResult) result);
    }
}
