/*
 * Lets a handler take narrowed channel types in place of the generic callback's parameters.
 */
package unnamed;

/**
 * Answers channel calls through a MethodResult.
 */
public interface ChannelCallHandler extends MethodChannel.MethodCallHandler {
    void onMethodCall(ChannelCall call, MethodResult result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each cast throws ClassCastException when the object passed in is not of that type.
        onMethodCall((ChannelCall) call, (MethodResult) result);
    }
}
